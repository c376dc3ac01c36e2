// Stand-in for Minecraft 1.19.2's Block (class_2248), known by its id.
package net.minecraft;

public record class_2248(class_2960 id) {
}
