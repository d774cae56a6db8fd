// Stand-in for Minecraft 1.21.1's block.SweetBerryBushBlock (class_3830): a bush that ripens at age 3.
package net.minecraft;

public class class_3830 extends class_2248 {

    public class_3830() {
        super(false, class_2741.field_12497);
    }
}
