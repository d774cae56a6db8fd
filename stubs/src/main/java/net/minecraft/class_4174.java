// Stand-in for Minecraft 1.21.1's component.type.FoodComponent (class_4174): what a food restores.
package net.minecraft;

public record class_4174(int comp_2491, float comp_2492) {
}
