// Stand-in for Minecraft 1.21.1's entity.decoration.ItemFrameEntity (class_1533): a mixin target only.
package net.minecraft;

public class class_1533 {
}
