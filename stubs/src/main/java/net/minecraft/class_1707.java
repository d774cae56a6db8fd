// Stand-in for Minecraft 1.21.1's screen.GenericContainerScreenHandler (class_1707): a container's
// rows of slots, then the player's main inventory and hotbar.
package net.minecraft;

public class class_1707 extends class_1703 {

    public class_1707(int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(syncId);
        addSlots(inventory, 0, rows * 9);
        addSlots(playerInventory, 9, 27);
        addSlots(playerInventory, 0, 9);
    }
}
