// Stand-in for Minecraft 1.21.1's entity.projectile.FireworkRocketEntity (class_1671): a mixin target only.
package net.minecraft;

public class class_1671 {
}
