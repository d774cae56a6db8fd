// Stand-in for Minecraft 1.21.1's world.BlockView (class_1922): the read side of a world.
package net.minecraft;

public interface class_1922 {
}
