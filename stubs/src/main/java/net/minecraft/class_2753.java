// Stand-in for Minecraft 1.21.1's state.property.DirectionProperty (class_2753), with EnumProperty
// folded in: a direction a block state carries.
package net.minecraft;

public class class_2753 extends class_2769<class_2350> {
}
