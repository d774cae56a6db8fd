// Stand-in for Minecraft 1.21.1's screen.PlayerScreenHandler (class_1723): a player's own slots.
// 0 is the crafting result, 1 to 4 the crafting grid, 5 to 8 armour (head to feet), 9 to 35 the
// main inventory, 36 to 44 the hotbar and 45 the off hand.
package net.minecraft;

public class class_1723 extends class_1703 {

    public class_1723(class_1661 inventory) {
        super(0);
        addSlots(new class_1277(5), 0, 5);
        for (int armorSlot = 39; armorSlot >= 36; armorSlot--) {
            addSlots(inventory, armorSlot, 1);
        }
        addSlots(inventory, 9, 27);
        addSlots(inventory, 0, 9);
        addSlots(inventory, class_1661.OFF_HAND_SLOT, 1);
    }
}
