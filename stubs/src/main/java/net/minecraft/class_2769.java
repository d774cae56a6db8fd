// Stand-in for Minecraft 1.21.1's state.property.Property (class_2769): a named value a block
// state carries.
package net.minecraft;

public abstract class class_2769<T extends Comparable<T>> {
}
