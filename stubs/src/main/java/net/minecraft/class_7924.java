// Stand-in for Minecraft 1.21.1's registry.RegistryKeys (class_7924): the enchantment registry's key.
package net.minecraft;

public interface class_7924 {
    class_5321<class_2378<class_1887>> field_41265 = class_5321.ofRegistry(class_2960.method_60655("minecraft", "enchantment"));
}
