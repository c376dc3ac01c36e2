// Stand-in for Minecraft 1.19.2's World (class_1937).
package net.minecraft;

public class class_1937 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_2378.WORLD_KEY,
            new class_2960("overworld"));
    private final class_5321<class_1937> key;

    /**
     * Takes only a key; Minecraft's World needs many more arguments.
     */
    public class_1937(class_5321<class_1937> key) {
        this.key = key;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }
}
