// Stand-in for Minecraft 1.21.1's world.GameRules (class_1928): the keepInventory rule, off until
// set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_1928 {
    public static final class_4313<class_4310> field_19389 = new class_4313<>();

    private final Map<class_4313<class_4310>, class_4310> booleanRules = new HashMap<>();

    public class_4310 get(class_4313<class_4310> key) {
        return booleanRules.computeIfAbsent(key, ignored -> new class_4310());
    }

    public boolean method_8355(class_4313<class_4310> key) {
        return get(key).value;
    }

    /** Stand-in for world.GameRules$Key (class_1928.class_4313): names a rule. */
    public static final class class_4313<T> {
    }

    /** Stand-in for world.GameRules$BooleanRule (class_1928.class_4310): a rule that is on or off. */
    public static final class class_4310 {
        private boolean value;

        public void set(boolean value, MinecraftServer server) {
            this.value = value;
        }
    }
}
