// Stand-in for Minecraft 1.21.1's server.world.SleepManager (class_5838): a mixin target only.
package net.minecraft;

public class class_5838 {
}
