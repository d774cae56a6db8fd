package com.drabevel.features.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drabevel.DrabeVel;
import com.drabevel.TestGame;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1812;
import net.minecraft.class_1829;
import net.minecraft.class_4174;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class InventorySorterTest {
    static final class_1792 SWORD = new class_1829("Iron Sword", 250);
    static final class_1792 APPLE = new class_1792("Apple", 64, 0, Map.of(class_9334.field_50075, new class_4174(4, 2.4f)));
    static final class_1792 POTION = new class_1812("Potion");
    static final class_1792 STICK = new class_1792("Stick");
    private final TestGame game = new TestGame();

    /** Puts the stacks in slots 9 upward, an empty slot between each, and a stick in hotbar slot 3. */
    static void scatter(class_1661 inventory) {
        class_1799[] stacks = {new class_1799(STICK, 1), new class_1799(POTION, 1), new class_1799(TestGame.BREAD, 5),
            new class_1799(TestGame.STONE_ITEM, 9), new class_1799(TestGame.BREAD, 20), new class_1799(APPLE, 3),
            new class_1799(SWORD, 1)};
        for (int i = 0; i < stacks.length; i++) {
            inventory.method_5447(9 + 2 * i, stacks[i]);
        }
        inventory.method_5447(3, new class_1799(STICK, 2));
    }

    /** The names and counts of slots 9 to 35, "-" for an empty one. */
    static List<String> mainSlots(class_1661 inventory) {
        List<String> slots = new ArrayList<>();
        for (int slot = 9; slot < 36; slot++) {
            class_1799 stack = inventory.method_5438(slot);
            slots.add(stack.method_7960() ? "-" : stack.method_7964().getString() + " " + stack.method_7947());
        }
        return slots;
    }

    static List<String> sortedOrder() {
        List<String> slots = new ArrayList<>(List.of("Iron Sword 1", "Apple 3", "Bread 20", "Bread 5", "Stone 9", "Potion 1", "Stick 1"));
        while (slots.size() < 27) {
            slots.add("-");
        }
        return slots;
    }

    @Test
    void mainSlotsEndInSortOrderAndTheHotbarStays() {
        class_1661 inventory = game.player.method_31548();
        scatter(inventory);

        InventorySorter.sortPlayerInventory(game.player);

        assertEquals(sortedOrder(), mainSlots(inventory));
        assertEquals(2, inventory.method_5438(3).method_7947());
    }

    @Test
    void switchedOffLeavesTheSlots() {
        DrabeVel.getConfig().inventory.autoSortEnabled = false;
        class_1661 inventory = game.player.method_31548();
        scatter(inventory);
        class_1799 first = inventory.method_5438(9);

        InventorySorter.sortPlayerInventory(game.player);

        assertSame(first, inventory.method_5438(9));
        assertEquals("-", mainSlots(inventory).get(1));
    }
}
