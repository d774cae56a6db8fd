// Stand-in for Minecraft 1.21.1's block.entity.AbstractFurnaceBlockEntity (class_2609): a mixin target only.
package net.minecraft;

public class class_2609 {
}
