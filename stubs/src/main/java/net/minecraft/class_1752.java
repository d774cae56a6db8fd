// Stand-in for Minecraft 1.21.1's item.BoneMealItem (class_1752): a mixin target only.
package net.minecraft;

public class class_1752 {
}
