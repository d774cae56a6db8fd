// Stand-in for Fabric API's KeyBindingHelper: adds a mod's key binding to the game's list.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    private static final List<class_304> REGISTERED = new ArrayList<>();

    private KeyBindingHelper() {}

    public static class_304 registerKeyBinding(class_304 keyBinding) {
        // Only the same binding object is refused here; Fabric API also refuses a second binding
        // whose translation key equals an earlier one.
        if (REGISTERED.contains(keyBinding)) {
            throw new IllegalArgumentException("Attempted to register a key binding twice: " + keyBinding.getTranslationKey());
        }
        REGISTERED.add(keyBinding);
        return keyBinding;
    }

    /**
     * Fabric API's KeyBindingHelper has no such method; this one returns a copy of the list, in
     * registration order.
     */
    public static List<class_304> registered() {
        return List.copyOf(REGISTERED);
    }
}
