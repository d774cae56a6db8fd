// Stand-in for Minecraft 1.21.1's item.TridentItem (class_1835): a trident, which wears.
package net.minecraft;

import java.util.Map;

public class class_1835 extends class_1792 {

    public class_1835(String name, int maxDamage) {
        super(name, 1, maxDamage, Map.of());
    }
}
