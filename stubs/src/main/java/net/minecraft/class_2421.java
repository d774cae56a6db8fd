// Stand-in for Minecraft 1.21.1's block.NetherWartBlock (class_2421): a plant that ripens at age 3.
package net.minecraft;

public class class_2421 extends class_2248 {

    public class_2421() {
        super(false, class_2741.field_12497);
    }
}
