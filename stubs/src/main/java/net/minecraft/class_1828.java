// Stand-in for Minecraft 1.21.1's item.SplashPotionItem (class_1828): a splash potion, which stacks to 1.
package net.minecraft;

public class class_1828 extends class_1812 {

    public class_1828(String name) {
        super(name);
    }
}
