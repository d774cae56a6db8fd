// Stand-in for Minecraft 1.21.1's item.PotionItem (class_1812): a potion, which stacks to 1.
package net.minecraft;

import java.util.Map;

public class class_1812 extends class_1792 {

    public class_1812(String name) {
        super(name, 1, 0, Map.of());
    }
}
