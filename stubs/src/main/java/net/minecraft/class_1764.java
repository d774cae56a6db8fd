// Stand-in for Minecraft 1.21.1's item.CrossbowItem (class_1764): a crossbow, which wears.
package net.minecraft;

import java.util.Map;

public class class_1764 extends class_1792 {

    public class_1764(String name, int maxDamage) {
        super(name, 1, maxDamage, Map.of());
    }
}
