// Stand-in for Minecraft 1.19.2's DefaultFeatureConfig (class_3111).
package net.minecraft;

public class class_3111 implements class_3037 {
    // Stands in for the config's codec, which the stand-in game never uses.
    public static final Object field_24893 = new Object();
}
