// Stand-in for Minecraft 1.21.1's util.ItemScatterer (class_1264): spills stacks as item entities.
package net.minecraft;

public final class class_1264 {

    private class_1264() {}

    /** The stack's whole count goes into one item entity and the stack is left empty. */
    public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) {
        if (!stack.method_7960()) {
            world.spawnEntity(new class_1542(world, x, y, z, stack.method_7972()));
            stack.method_7939(0);
        }
    }

    public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) {
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            method_5449(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, inventory.method_5438(slot));
        }
    }
}
