// Stand-in for Minecraft 1.21.1's recipe.RecipeManager (class_1863): the recipes a world knows,
// none until added.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Starts with no recipes, unlike the game's manager, which loads them from data packs.
 */
public class class_1863 {
    private final List<Object[]> recipes = new ArrayList<>();

    public <T extends class_1860<?>> void add(class_3956<T> type, class_8786<T> entry) {
        recipes.add(new Object[] {type, entry});
    }

    @SuppressWarnings("unchecked")
    public <I extends class_9695, T extends class_1860<I>> Optional<class_8786<T>> method_8132(class_3956<T> type, I input, class_1937 world) {
        for (Object[] recipe : recipes) {
            class_8786<T> entry = (class_8786<T>) recipe[1];
            if (recipe[0] == type && entry.comp_1933().matches(input, world)) {
                return Optional.of(entry);
            }
        }
        return Optional.empty();
    }
}
