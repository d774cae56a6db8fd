// Stand-in for Minecraft 1.21.1's block.CampfireBlock (class_3922): a mixin target only.
package net.minecraft;

public class class_3922 {
}
