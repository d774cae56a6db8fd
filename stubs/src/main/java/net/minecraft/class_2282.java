// Stand-in for Minecraft 1.21.1's block.CocoaBlock (class_2282): a pod that ripens at age 2.
package net.minecraft;

public class class_2282 extends class_2248 {

    public class_2282() {
        super(false, class_2741.field_12556);
    }
}
