// Stand-in for Minecraft 1.19.2's BlockIgnoreStructureProcessor (class_3793).
package net.minecraft;

import java.util.List;

public class class_3793 extends class_3491 {
    public static final class_3793 field_16718 = new class_3793(List.of(new class_2248(new class_2960("structure_block"))));
    private final List<class_2248> ignored;

    private class_3793(List<class_2248> ignored) {
        this.ignored = ignored;
    }

    /**
     * Gets only the state; Minecraft's version also gets world, positions and placement data.
     */
    @Override
    public class_2680 process(class_2680 state) {
        return ignored.contains(state.method_26204()) ? null : state;
    }
}
