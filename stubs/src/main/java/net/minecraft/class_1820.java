// Stand-in for Minecraft 1.21.1's item.ShearsItem (class_1820): shears, which wears.
package net.minecraft;

import java.util.Map;

public class class_1820 extends class_1792 {

    public class_1820(String name, int maxDamage) {
        super(name, 1, maxDamage, Map.of());
    }
}
