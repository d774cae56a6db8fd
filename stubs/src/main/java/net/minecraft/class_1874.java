// Stand-in for Minecraft 1.21.1's recipe.AbstractCookingRecipe (class_1874): one item cooked into
// a result.
package net.minecraft;

/**
 * Matches one exact item, where the game's cooking recipe tests an ingredient that may accept
 * several items.
 */
public abstract class class_1874 implements class_1860<class_9696> {
    private final class_1792 ingredient;
    private final class_1799 result;

    protected class_1874(class_1792 ingredient, class_1799 result) {
        this.ingredient = ingredient;
        this.result = result;
    }

    @Override
    public boolean matches(class_9696 input, class_1937 world) {
        return input.item().method_31574(ingredient);
    }

    public class_1799 method_59982(class_9696 input, class_7225.class_7874 lookup) {
        return result.method_7972();
    }
}
