// Stand-in for Minecraft 1.21.1's entity.passive.VillagerEntity (class_1646): a mixin target only.
package net.minecraft;

public class class_1646 {
}
