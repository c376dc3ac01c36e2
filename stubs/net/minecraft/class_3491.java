// Stand-in for Minecraft 1.19.2's StructureProcessor (class_3491).
package net.minecraft;

public abstract class class_3491 {
    // Returns the state to place, or null to leave the block out.
    public abstract class_2680 process(class_2680 state);
}
