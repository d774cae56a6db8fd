// Stand-in for Minecraft 1.21.1's item.PickaxeItem (class_1810): a pickaxe.
package net.minecraft;

public class class_1810 extends class_1766 {

    public class_1810(String name, int maxDamage, int tier) {
        super(name, maxDamage, tier);
    }
}
