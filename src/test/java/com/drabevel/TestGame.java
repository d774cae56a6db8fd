/*
 * Builds a fresh game for each test. The constructor initializes the mod through the launcher,
 * returns the shared config's listed categories to their defaults, starts the server, lays a stone
 * floor across the box from -8, 0, -8 to 8, 0, 8, and joins one player at 0.5, 1, 0.5. The static
 * block and item constants are shared by all tests. The helpers place and read the player's
 * stacks, count item entities lying near the origin and test blocks for air. The helpers scatter,
 * mainSlots and sortedOrder work together: scatter fills the main slots with gaps, mainSlots reads
 * them back as text, and sortedOrder is the text the tests expect after a sort.
 */
package com.drabevel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1542;
import net.minecraft.class_1661;
import net.minecraft.class_1743;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1812;
import net.minecraft.class_1829;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.class_4174;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

import standin.Launcher;

/**
 * The mod started as the launcher starts it, with default settings, and a new stand-in server
 * whose overworld has a stone floor at y 0 and one player standing at 0.5, 1, 0.5.
 */
public class TestGame {
    public static final class_2248 STONE = new class_2248();
    public static final class_2248 LOG = new class_2248(class_3481.field_15475);
    public static final class_2248 LEAVES = new class_2248(class_3481.field_15503);
    /**
     * Iron ore is the only block here built with requiresTool(1).
     */
    public static final class_2248 IRON_ORE = new class_2248(class_3481.field_28988).requiresTool(1);
    public static final class_2248 GOLD_ORE = new class_2248(class_3481.field_23062);
    public static final class_1792 STONE_ITEM = new class_1747("Stone", STONE);
    public static final class_1792 LOG_ITEM = new class_1747("Oak Log", LOG);
    public static final class_1792 IRON_ORE_ITEM = new class_1747("Iron Ore", IRON_ORE);
    public static final class_1792 AXE = new class_1743("Iron Axe", 250);
    public static final class_1792 PICKAXE = new class_1810("Iron Pickaxe", 250, 2);
    public static final class_1792 HOE = new class_1794("Iron Hoe", 250);
    /**
     * Bread and apple are the only items here given a component map; both stack to 64.
     */
    public static final class_1792 BREAD = new class_1792("Bread", 64, 0, Map.of(class_9334.field_50075, new class_4174(5, 6.0f)));
    public static final class_1792 SWORD = new class_1829("Iron Sword", 250);
    public static final class_1792 APPLE = new class_1792("Apple", 64, 0, Map.of(class_9334.field_50075, new class_4174(4, 2.4f)));
    public static final class_1792 POTION = new class_1812("Potion");
    public static final class_1792 STICK = new class_1792("Stick");

    public final MinecraftServer server = new MinecraftServer();
    /**
     * Field initializers run before the constructor body, so world is taken from the server before
     * start() is called.
     */
    public final class_3218 world = server.getOverworld();
    public final class_3222 player;

    public TestGame() {
        try {
            Launcher.initializeMod();
        } catch (Exception e) {
            // The checked exception is wrapped so that tests can create a TestGame in a field
            // initializer without a throws clause.
            throw new IllegalStateException(e);
        }
        // The config is one shared object that tests edit directly, such as turning
        // autoSortEnabled off. Resetting these categories in every new game keeps one test's edits
        // out of the next. A category missing from this list would carry its edits over.
        for (String category : List.of("inventory", "farming", "death", "villagers", "tools", "enchanting", "potions",
                "exploration", "sleep", "misc")) {
            DrabeVel.getConfig().resetCategory(category);
        }
        server.start();
        // The floor is laid before the join, so the player stands on stone at y 0 and anything
        // that needs ground under the player finds it.
        fill(STONE.method_9564(), -8, 0, -8, 8, 0, 8);
        player = server.join(0.5, 1, 0.5);
    }

    /** A new client of width 1000 by 600 joined to this server as the player. */
    public class_310 joinClient() {
        class_310 client = new class_310(1000, 600);
        client.joinServer(player);
        return client;
    }

    public void fill(class_2680 state, int x1, int y1, int z1, int x2, int y2, int z2) {
        for (class_2338 pos : class_2338.method_10097(new class_2338(x1, y1, z1), new class_2338(x2, y2, z2))) {
            world.method_8501(pos, state);
        }
    }

    /** Puts the stack in hotbar slot 0 and selects it. */
    public class_1799 hold(class_1799 stack) {
        class_1661 inventory = player.method_31548();
        inventory.method_5447(0, stack);
        inventory.selectedSlot = 0;
        return stack;
    }

    public List<class_1542> itemEntities() {
        // Only item entities inside the box from -100 to 100 on each axis are returned; the
        // predicate accepts every entity in it.
        return world.method_8390(class_1542.class, new class_238(-100, -100, -100, 100, 100, 100), entity -> true);
    }

    /** How many of item lie on the ground. */
    public int dropped(class_1792 item) {
        // Counts are summed across entities, so two entities holding 5 bread each give 10.
        return itemEntities().stream().filter(entity -> entity.getStack().method_31574(item))
                .mapToInt(entity -> entity.getStack().method_7947()).sum();
    }

    public boolean isAir(int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z)).method_45474();
    }

    /** Puts the stacks in slots 9 upward, an empty slot between each, and a stick in hotbar slot 3. */
    public static void scatter(class_1661 inventory) {
        // With i running from 0 to 6, the seven stacks go to slots 9, 11, ..., 21, and slots 10 to
        // 20 between them stay empty.
        class_1799[] stacks = {new class_1799(STICK, 1), new class_1799(POTION, 1), new class_1799(BREAD, 5),
            new class_1799(STONE_ITEM, 9), new class_1799(BREAD, 20), new class_1799(APPLE, 3),
            new class_1799(SWORD, 1)};
        for (int i = 0; i < stacks.length; i++) {
            inventory.method_5447(9 + 2 * i, stacks[i]);
        }
        // The two sticks in hotbar slot 3 let tests check that a main-inventory sort leaves the
        // hotbar alone: the count is still 2 afterwards and is not merged with the single stick.
        inventory.method_5447(3, new class_1799(STICK, 2));
    }

    /** The names and counts of slots 9 to 35, "-" for an empty one. */
    public static List<String> mainSlots(class_1661 inventory) {
        List<String> slots = new ArrayList<>();
        // Slots 9 through 35 give 27 entries, matching the 27 that sortedOrder pads to.
        for (int slot = 9; slot < 36; slot++) {
            class_1799 stack = inventory.method_5438(slot);
            // Each entry is the stack's display name and count, for example "Bread 20".
            slots.add(stack.method_7960() ? "-" : stack.method_7964().getString() + " " + stack.method_7947());
        }
        return slots;
    }

    public static List<String> sortedOrder() {
        // After a sort, the seven scattered stacks are packed into slots 9 to 15 in this order.
        // The two bread stacks stay separate, with the larger one first, and every gap moves to
        // the end.
        List<String> slots = new ArrayList<>(List.of("Iron Sword 1", "Apple 3", "Bread 20", "Bread 5", "Stone 9", "Potion 1", "Stick 1"));
        while (slots.size() < 27) {
            slots.add("-");
        }
        return slots;
    }
}
