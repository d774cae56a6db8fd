// Stand-in for Minecraft 1.21.1's item.BrushItem (class_8162): a brush, which wears.
package net.minecraft;

import java.util.Map;

public class class_8162 extends class_1792 {

    public class_8162(String name, int maxDamage) {
        super(name, 1, maxDamage, Map.of());
    }
}
