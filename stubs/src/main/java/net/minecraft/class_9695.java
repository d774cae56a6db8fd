// Stand-in for Minecraft 1.21.1's recipe.input.RecipeInput (class_9695): what a recipe is matched against.
package net.minecraft;

public interface class_9695 {
}
