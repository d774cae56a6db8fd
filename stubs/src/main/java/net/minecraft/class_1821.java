// Stand-in for Minecraft 1.21.1's item.ShovelItem (class_1821): a shovel.
package net.minecraft;

public class class_1821 extends class_1766 {

    public class_1821(String name, int maxDamage) {
        super(name, maxDamage);
    }
}
