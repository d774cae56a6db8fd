// Stand-in for Minecraft 1.21.1's block.CropBlock (class_2302), with PlantBlock folded in: a crop
// that grows from age 0 to 7.
package net.minecraft;

public class class_2302 extends class_2248 implements class_2256 {

    public class_2302() {
        super(false, class_2741.field_12550);
    }

    public boolean method_9825(class_2680 state) {
        return state.method_11654(class_2741.field_12550) >= class_2741.field_12550.max;
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        int age = Math.min(class_2741.field_12550.max, state.method_11654(class_2741.field_12550) + 1);
        world.method_8652(pos, state.method_11657(class_2741.field_12550, age), 2);
    }
}
