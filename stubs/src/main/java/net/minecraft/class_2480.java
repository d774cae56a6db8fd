// Stand-in for Minecraft 1.21.1's block.ShulkerBoxBlock (class_2480): a shulker box.
package net.minecraft;

public class class_2480 extends class_2248 {
}
