// Stand-in for Fabric API 1.19.2's BiomeModifications: records each addition for the stand-in game.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

public final class BiomeModifications {
    private record Addition(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step,
            class_5321<class_6796> key) {
    }

    private static final List<Addition> ADDITIONS = new ArrayList<>();

    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step,
            class_5321<class_6796> placedFeatureKey) {
        ADDITIONS.add(new Addition(selector, step, placedFeatureKey));
    }

    /**
     * Not part of Fabric API; it ignores the generation step and returns keys in the order they
     * were added.
     */
    public static List<class_5321<class_6796>> placedFeatureKeys(class_5321<class_1959> biome) {
        BiomeSelectionContext context = () -> biome;
        return ADDITIONS.stream().filter(addition -> addition.selector().test(context)).map(Addition::key).toList();
    }
}
