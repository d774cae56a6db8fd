// Stand-in for Minecraft 1.21.1's entity.decoration.ArmorStandEntity (class_1531): a mixin target only.
package net.minecraft;

public class class_1531 {
}
