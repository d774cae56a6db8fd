// Stand-in for Minecraft 1.21.1's entity.player.PlayerInventory (class_1661): slots 0 to 8 are the
// hotbar, 9 to 35 the main inventory, 36 to 39 armour (feet to head) and 40 the off hand.
package net.minecraft;

public class class_1661 extends class_1277 {
    public static final int OFF_HAND_SLOT = 40;
    public int selectedSlot;

    public class_1661() {
        super(41);
    }

    public class_1799 getMainHandStack() {
        return method_5438(selectedSlot);
    }

    /**
     * Fills stacks of the same item in slots 0 to 35, then the first empty one; the given stack
     * keeps what did not fit. True when all of it went in.
     */
    public boolean method_7394(class_1799 stack) {
        for (int slot = 0; slot < 36 && !stack.method_7960(); slot++) {
            class_1799 present = method_5438(slot);
            if (!present.method_7960() && class_1799.method_7984(present, stack)) {
                int moved = Math.min(stack.method_7947(), present.method_7914() - present.method_7947());
                if (moved > 0) {
                    present.method_7933(moved);
                    stack.method_7934(moved);
                }
            }
        }
        for (int slot = 0; slot < 36 && !stack.method_7960(); slot++) {
            if (method_5438(slot).method_7960()) {
                method_5447(slot, stack.method_7972());
                stack.method_7939(0);
            }
        }
        return stack.method_7960();
    }

    /** Throws every stack on the ground at the player's feet, as a death does. */
    public void dropAll(class_1657 player) {
        for (int slot = 0; slot < method_5439(); slot++) {
            class_1799 stack = method_5438(slot);
            if (!stack.method_7960()) {
                class_1264.method_5449(player.method_37908(), player.method_23317(), player.method_23318(), player.method_23321(), stack);
                method_5447(slot, class_1799.field_8037);
            }
        }
    }
}
