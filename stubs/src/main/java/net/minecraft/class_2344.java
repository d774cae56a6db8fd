// Stand-in for Minecraft 1.21.1's block.FarmlandBlock (class_2344): farmland, with its moisture.
package net.minecraft;

public class class_2344 extends class_2248 {

    public class_2344() {
        super(true, class_2741.field_12510);
    }

    public static void method_10125(class_1297 entity, class_2680 state, class_1937 world, class_2338 pos) {
        world.method_8652(pos, class_2246.field_10566.method_9564(), 3);
    }
}
