// Stand-in for Minecraft 1.19.2's FeatureContext (class_5821).
package net.minecraft;

/**
 * Lacks Minecraft's feature config and chunk generator.
 */
public record class_5821<FC extends class_3037>(class_3218 world, class_5819 random, class_2338 origin) {
    public class_3218 method_33652() {
        return world;
    }

    public class_5819 method_33654() {
        return random;
    }

    public class_2338 method_33655() {
        return origin;
    }
}
