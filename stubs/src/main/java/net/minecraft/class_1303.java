// Stand-in for Minecraft 1.21.1's entity.ExperienceOrbEntity (class_1303): a mixin target only.
package net.minecraft;

public class class_1303 {
}
