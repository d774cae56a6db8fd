// Stand-in for Minecraft 1.21.1's item.FishingRodItem (class_1787): a fishing rod, which wears.
package net.minecraft;

import java.util.Map;

public class class_1787 extends class_1792 {

    public class_1787(String name, int maxDamage) {
        super(name, 1, maxDamage, Map.of());
    }
}
