// Stand-in for Minecraft 1.21.1's world.WorldView (class_4538): a world that can be read.
package net.minecraft;

public interface class_4538 extends class_1922 {
}
