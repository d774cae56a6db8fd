// Stand-in for Minecraft 1.21.1's item.FlintAndSteelItem (class_1786): flint and steel, which wears.
package net.minecraft;

import java.util.Map;

public class class_1786 extends class_1792 {

    public class_1786(String name, int maxDamage) {
        super(name, 1, maxDamage, Map.of());
    }
}
