// Stand-in for Minecraft 1.21.1's entity.mob.CreeperEntity (class_1548): a mixin target only.
package net.minecraft;

public class class_1548 {
}
