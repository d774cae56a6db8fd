// Stand-in for Minecraft 1.21.1's item.SwordItem (class_1829): a sword, which wears.
package net.minecraft;

import java.util.Map;

public class class_1829 extends class_1792 {

    public class_1829(String name, int maxDamage) {
        super(name, 1, maxDamage, Map.of());
    }
}
