// Stand-in for Minecraft 1.21.1's block.BedBlock (class_2244): a mixin target only.
package net.minecraft;

public class class_2244 {
}
