// Stand-in for Minecraft 1.21.1's item.ShieldItem (class_1819): a shield, which wears.
package net.minecraft;

import java.util.Map;

public class class_1819 extends class_1792 {

    public class_1819(String name, int maxDamage) {
        super(name, 1, maxDamage, Map.of());
    }
}
