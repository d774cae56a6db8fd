// Stand-in for Minecraft 1.21.1's screen.EnchantmentScreenHandler (class_1718): a mixin target only.
package net.minecraft;

public class class_1718 {
}
