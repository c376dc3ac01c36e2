// Stand-in for Minecraft 1.19.2's StructureTemplate (class_3499): blocks at offsets from the template's origin.
package net.minecraft;

import java.util.Map;

public class class_3499 {
    private final class_2960 id;
    private final Map<class_2338, class_2680> blocks;

    class_3499(class_2960 id, Map<class_2338, class_2680> blocks) {
        this.id = id;
        this.blocks = blocks;
    }

    public boolean method_15172(class_3218 world, class_2338 pos, class_2338 pivot, class_3492 placement, class_5819 random,
            int flags) {
        boolean any = false;
        for (Map.Entry<class_2338, class_2680> block : blocks.entrySet()) {
            class_2680 state = block.getValue();
            for (class_3491 processor : placement.processors) {
                state = state == null ? null : processor.process(state);
            }
            if (state == null) {
                continue;
            }
            // Unlike the game, the pivot, flags and random are ignored, so offsets are mirrored
            // and then turned about the template origin, and block states keep their facing.
            class_2338 offset = rotate(mirror(block.getKey(), placement.mirror), placement.rotation);
            world.setBlockState(new class_2338(pos.x() + offset.x(), pos.y() + offset.y(), pos.z() + offset.z()), state);
            any = true;
        }
        if (any) {
            System.out.println("placed " + id + " at " + pos.x() + " " + pos.y() + " " + pos.z() + " mirror " + placement.mirror
                    + " rotation " + placement.rotation);
        }
        return any;
    }

    private static class_2338 mirror(class_2338 p, class_2415 mirror) {
        return switch (mirror) {
            case NONE -> p;
            case LEFT_RIGHT -> new class_2338(p.x(), p.y(), -p.z());
            case FRONT_BACK -> new class_2338(-p.x(), p.y(), p.z());
        };
    }

    private static class_2338 rotate(class_2338 p, class_2470 rotation) {
        return switch (rotation) {
            case NONE -> p;
            case CLOCKWISE_90 -> new class_2338(-p.z(), p.y(), p.x());
            case CLOCKWISE_180 -> new class_2338(-p.x(), p.y(), -p.z());
            case COUNTERCLOCKWISE_90 -> new class_2338(p.z(), p.y(), -p.x());
        };
    }
}
