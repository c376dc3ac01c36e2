// Stand-in for Minecraft 1.19.2's Blocks (class_2246).
package net.minecraft;

public class class_2246 {
    public static final class_2248 AIR = block("air");
    public static final class_2248 field_10219 = block("grass_block");
    public static final class_2248 field_10520 = block("podzol");
    public static final class_2248 field_10102 = block("sand");
    public static final class_2248 field_10477 = block("snow");
    public static final class_2248 field_10491 = block("snow_block");

    /**
     * Blocks here are equal by id, not shared single instances.
     */
    private static class_2248 block(String id) {
        return new class_2248(new class_2960(id));
    }
}
