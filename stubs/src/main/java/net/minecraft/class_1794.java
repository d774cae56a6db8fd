// Stand-in for Minecraft 1.21.1's item.HoeItem (class_1794): a hoe.
package net.minecraft;

public class class_1794 extends class_1766 {

    public class_1794(String name, int maxDamage) {
        super(name, maxDamage);
    }
}
