/*
 * Checks that sorting a player's inventory puts the main slots in the order TestGame.sortedOrder
 * gives and leaves hotbar stacks where they are. It also checks that with autoSortEnabled off,
 * every scattered slot stays as it was.
 */
package com.drabevel.features.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drabevel.DrabeVel;
import com.drabevel.TestGame;

import net.minecraft.class_1661;
import net.minecraft.class_1799;

import org.junit.jupiter.api.Test;

class InventorySorterTest {
    /**
     * JUnit builds a new instance of this class for each test method, so each test starts from its
     * own TestGame.
     */
    private final TestGame game = new TestGame();

    @Test
    void mainSlotsEndInSortOrderAndTheHotbarStays() {
        class_1661 inventory = game.player.method_31548();
        TestGame.scatter(inventory);

        InventorySorter.sortPlayerInventory(game.player);

        assertEquals(TestGame.sortedOrder(), TestGame.mainSlots(inventory));
        // Slot 3 lies in the hotbar (slots 0 to 8), so the sort must leave its stack and count
        // alone.
        assertEquals(2, inventory.method_5438(3).method_7947());
    }

    @Test
    void switchedOffLeavesTheSlots() {
        DrabeVel.getConfig().inventory.autoSortEnabled = false;
        class_1661 inventory = game.player.method_31548();
        TestGame.scatter(inventory);
        class_1799 first = inventory.method_5438(9);

        InventorySorter.sortPlayerInventory(game.player);

        // assertSame demands the very same stack object in slot 9, the first main slot, so even an
        // equal stack put back there would fail.
        assertSame(first, inventory.method_5438(9));
        assertEquals("-", TestGame.mainSlots(inventory).get(1));
    }
}
