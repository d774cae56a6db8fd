// Stand-in for Minecraft 1.21.1's enchantment.Enchantments (class_1893): Silk Touch's key.
package net.minecraft;

public final class class_1893 {
    public static final class_5321<class_1887> field_9099 = class_5321.of(class_7924.field_41265, class_2960.method_60655("minecraft", "silk_touch"));

    private class_1893() {}
}
