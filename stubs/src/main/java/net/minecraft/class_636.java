// Stand-in for Minecraft 1.21.1's client.network.ClientPlayerInteractionManager (class_636): the
// client's clicks on screen handler slots.
package net.minecraft;

public class class_636 {

    /**
     * A SWAP click exchanges the clicked slot with hotbar slot button of the player's inventory.
     * The mod makes no other kind of click, so no other kind does anything here.
     */
    public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_1657 player) {
        class_1703 handler = player.field_7512;
        if (syncId != handler.field_7763 || actionType != class_1713.field_7791) {
            return;
        }
        class_1735 slot = handler.field_7761.get(slotId);
        class_1661 inventory = player.method_31548();
        class_1799 hotbarStack = inventory.method_5438(button);
        inventory.method_5447(button, slot.method_7677());
        slot.setStack(hotbarStack);
    }
}
