// Stand-in for Minecraft 1.21.1's recipe.SmeltingRecipe (class_3861).
package net.minecraft;

public class class_3861 extends class_1874 {

    public class_3861(class_1792 ingredient, class_1799 result) {
        super(ingredient, result);
    }
}
