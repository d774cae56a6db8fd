// Stand-in for Minecraft 1.21.1's world.spawner.PhantomSpawner (class_2910): a mixin target only.
package net.minecraft;

public class class_2910 {
}
