// Stand-in for Minecraft 1.21.1's entity.EquipmentSlot (class_1304): the constants the mod names.
package net.minecraft;

public enum class_1304 {
    field_6173
}
