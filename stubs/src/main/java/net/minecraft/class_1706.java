// Stand-in for Minecraft 1.21.1's screen.AnvilScreenHandler (class_1706): a mixin target only.
package net.minecraft;

public class class_1706 {
}
