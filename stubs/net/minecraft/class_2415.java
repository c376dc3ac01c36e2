// Stand-in for Minecraft 1.19.2's BlockMirror (class_2415).
package net.minecraft;

public enum class_2415 {
    NONE, LEFT_RIGHT, FRONT_BACK
}
