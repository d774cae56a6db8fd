// Stand-in for Minecraft 1.21.1's item.MiningToolItem (class_1766), with ToolItem folded in: a
// damageable tool of a mining tier: 0 for wood, 1 for stone, 2 for iron.
package net.minecraft;

import java.util.Map;

public class class_1766 extends class_1792 {
    final int tier;

    public class_1766(String name, int maxDamage) {
        this(name, maxDamage, 0);
    }

    public class_1766(String name, int maxDamage, int tier) {
        super(name, 1, maxDamage, Map.of());
        this.tier = tier;
    }
}
