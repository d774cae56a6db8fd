// Stand-in for Minecraft 1.21.1's entity.vehicle.BoatEntity (class_1690): a mixin target only.
package net.minecraft;

public class class_1690 {
}
