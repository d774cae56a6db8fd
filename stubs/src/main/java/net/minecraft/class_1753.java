// Stand-in for Minecraft 1.21.1's item.BowItem (class_1753): a bow, which wears.
package net.minecraft;

import java.util.Map;

public class class_1753 extends class_1792 {

    public class_1753(String name, int maxDamage) {
        super(name, 1, maxDamage, Map.of());
    }
}
