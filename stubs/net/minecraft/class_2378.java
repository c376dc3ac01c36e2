// Stand-in for Minecraft 1.19.2's Registry (class_2378), with the placed-feature registry beside it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Only an id-to-entry map here, without the raw ids, keys or freezing of Minecraft's Registry.
 */
public class class_2378<T> {
    private static final class_2960 ROOT = new class_2960("root");
    public static final class_5321<class_2378<class_1937>> WORLD_KEY = new class_5321<>(ROOT, new class_2960("dimension"));
    public static final class_5321<class_2378<class_1959>> field_25114 = new class_5321<>(ROOT, new class_2960("worldgen/biome"));
    public static final class_5321<class_2378<class_6796>> field_35758 = new class_5321<>(ROOT,
            new class_2960("worldgen/placed_feature"));
    public static final class_2378<class_3031<?>> field_11138 = new class_2378<>();
    public static final class_2378<class_6796> PLACED_FEATURE = new class_2378<>();

    private final Map<class_2960, T> entries = new HashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.entries.put(id, entry);
        return entry;
    }

    public T get(class_2960 id) {
        return entries.get(id);
    }
}
