// Stand-in for Minecraft 1.19.2's Biome (class_1959); only its registry keys are used.
package net.minecraft;

public class class_1959 {
}
