// Stand-in for Minecraft 1.21.1's item.MaceItem (class_9362): a mace, which wears.
package net.minecraft;

import java.util.Map;

public class class_9362 extends class_1792 {

    public class_9362(String name, int maxDamage) {
        super(name, 1, maxDamage, Map.of());
    }
}
