// Stand-in for Minecraft 1.21.1's item.AxeItem (class_1743): an axe.
package net.minecraft;

public class class_1743 extends class_1766 {

    public class_1743(String name, int maxDamage) {
        super(name, maxDamage);
    }
}
