// Stand-in for Minecraft 1.21.1's item.MiningToolItem (class_1766), with ToolItem folded in: a
// damageable tool.
package net.minecraft;

import java.util.Map;

public class class_1766 extends class_1792 {

    public class_1766(String name, int maxDamage) {
        super(name, 1, maxDamage, Map.of());
    }
}
