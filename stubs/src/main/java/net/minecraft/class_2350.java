// Stand-in for Minecraft 1.21.1's util.math.Direction (class_2350): the direction the mod names.
package net.minecraft;

public enum class_2350 {
    field_11036
}
