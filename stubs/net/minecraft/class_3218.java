// Stand-in for Minecraft 1.19.2's ServerWorld (class_3218): a flat world of one surface layer over air.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3218 extends class_1937 {
    public static final int SURFACE_Y = 64;
    private static final int BOTTOM_Y = -64;
    private static final int TOP_Y = 319;
    private static final class_2680 AIR = new class_2680(class_2246.AIR);

    private final class_2680 surface;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_3485 templates = new class_3485();

    public class_3218(class_5321<class_1937> key, class_2248 surface) {
        super(key);
        this.surface = new class_2680(surface);
    }

    public class_3218 method_8410() {
        return this;
    }

    public class_3485 method_14183() {
        return templates;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, pos.y() == SURFACE_Y ? surface : AIR);
    }

    /**
     * The heightmap type is ignored, so any non-air block counts, unlike the game's heightmaps,
     * which differ by type; an all-air column gives -64.
     */
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        for (int y = TOP_Y; y >= BOTTOM_Y; y--) {
            if (!method_8320(new class_2338(x, y, z)).equals(AIR)) {
                return y + 1;
            }
        }
        return BOTTOM_Y;
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
    }
}
