// Stand-in for Minecraft 1.21.1's screen.slot.SlotActionType (class_1713): the constants the mod names.
package net.minecraft;

public enum class_1713 {
    field_7791
}
