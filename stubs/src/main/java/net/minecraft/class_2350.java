// Stand-in for Minecraft 1.21.1's util.math.Direction (class_2350): up and the four horizontal
// directions (north, south, west, east).
package net.minecraft;

public enum class_2350 {
    field_11036, field_11043, field_11035, field_11039, field_11034
}
