// Stand-in for Minecraft 1.21.1's recipe.RecipeType (class_3956): smelting.
package net.minecraft;

public interface class_3956<T extends class_1860<?>> {
    class_3956<class_3861> field_17546 = new class_3956<>() { };
}
