// Stand-in for Minecraft 1.21.1's item.LingeringPotionItem (class_1803): a lingering potion, which stacks to 1.
package net.minecraft;

public class class_1803 extends class_1812 {

    public class_1803(String name) {
        super(name);
    }
}
