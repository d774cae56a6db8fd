// Stand-in for Minecraft 1.21.1's client.gui.screen.ingame.InventoryScreen (class_490): the
// player's own inventory screen.
package net.minecraft;

public class class_490 extends class_465<class_1723> {

    public class_490(class_1657 player) {
        super(player.playerScreenHandler, player.method_31548(), class_2561.method_43470("Crafting"));
    }
}
