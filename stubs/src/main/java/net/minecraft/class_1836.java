// Stand-in for Minecraft 1.21.1's item.tooltip.TooltipType (class_1836): a parameter type of the mixins only.
package net.minecraft;

public interface class_1836 {
}
