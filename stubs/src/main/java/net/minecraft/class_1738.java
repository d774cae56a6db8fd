// Stand-in for Minecraft 1.21.1's item.ArmorItem (class_1738): a piece of armour, which wears.
package net.minecraft;

import java.util.Map;

public class class_1738 extends class_1792 {

    public class_1738(String name, int maxDamage) {
        super(name, 1, maxDamage, Map.of());
    }
}
