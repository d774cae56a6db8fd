// Stand-in for Minecraft 1.21.1's screen.CraftingScreenHandler (class_1714): a mixin target only.
package net.minecraft;

public class class_1714 {
}
