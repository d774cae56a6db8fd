/*
 * Drives the mod's client side through a client joined to a fresh TestGame. Key taps followed by
 * client ticks trigger inventory sorting, restocking from a nearby chest, and vein-mine toggle
 * packets, while SortButtonSupport.sort is called directly on chest and inventory screens. The
 * field initializers give each test its own game, client and inventory. The key bindings, however,
 * are static and shared, so the AfterEach hook unbinds the restock key, releases every binding's
 * key and drains any presses no tick took. Another test checks binding order, default keys,
 * category and that the en_us language file has each translation key.
 */
package com.drabevel.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drabevel.DrabeVel;
import com.drabevel.TestGame;
import com.drabevel.features.tools.VeinMineTogglePayload;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2595;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_442;
import net.minecraft.class_476;
import net.minecraft.class_490;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class DrabeVelClientTest {
    private final TestGame game = new TestGame();
    private final class_310 client = game.joinClient();
    /**
     * This is the client player's inventory; the sort, restock and vein-mine tests read and write
     * it.
     */
    private final class_1661 inventory = client.field_1724.method_31548();

    @AfterEach
    void releaseKeys() {
        // This puts the restock key back to unbound, the default the registration test asserts,
        // because one test binds it to G.
        DrabeVelClient.RESTOCK_KEY.setBoundKey(GLFW.GLFW_KEY_UNKNOWN);
        for (class_304 key : List.of(DrabeVelClient.SORT_KEY, DrabeVelClient.RESTOCK_KEY, DrabeVelClient.VEIN_MINE_KEY)) {
            // Each key is released before its presses are drained, so no binding is still held
            // when the next test starts.
            client.releaseKey(key.getBoundKey());
            while (key.method_1436()) {
                // drains presses no tick consumed
            }
        }
    }

    private void tap(int key) {
        client.pressKey(key);
        // Press and release happen with no tick between them; the binding must record the press so
        // the following tick acts on it.
        client.releaseKey(key);
    }

    @Test
    void threeBindingsAreRegisteredWithNamedKeys() throws Exception {
        // The order is exact: sort, then restock, then vein-mine.
        assertEquals(List.of(DrabeVelClient.SORT_KEY, DrabeVelClient.RESTOCK_KEY, DrabeVelClient.VEIN_MINE_KEY),
                KeyBindingHelper.registered());
        assertEquals(GLFW.GLFW_KEY_R, DrabeVelClient.SORT_KEY.getBoundKey());
        assertEquals(GLFW.GLFW_KEY_UNKNOWN, DrabeVelClient.RESTOCK_KEY.getBoundKey());
        assertEquals(GLFW.GLFW_KEY_V, DrabeVelClient.VEIN_MINE_KEY.getBoundKey());
        JsonObject lang;
        // The language file is read from the classpath; try-with-resources closes the reader even
        // if parsing fails.
        try (InputStreamReader reader = new InputStreamReader(
                getClass().getResourceAsStream("/assets/torchtimber/lang/en_us.json"), StandardCharsets.UTF_8)) {
            lang = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (class_304 key : KeyBindingHelper.registered()) {
            assertEquals("category.drabevel", key.getCategory());
            assertTrue(lang.has(key.getTranslationKey()));
        }
        assertTrue(lang.has("category.drabevel"));
    }

    @Test
    void sortKeySortsTheMainInventoryThroughTheScratchSlot() {
        TestGame.scatter(inventory);
        // An axe sits in hotbar slot 0 during the sort.
        class_1799 scratch = new class_1799(TestGame.AXE, 1);
        inventory.method_5447(0, scratch);

        tap(GLFW.GLFW_KEY_R);
        client.tick();

        assertEquals(TestGame.sortedOrder(), TestGame.mainSlots(inventory));
        // assertSame requires the very same stack object back in slot 0, not a copy. The next line
        // checks that slot 3's two sticks were left alone.
        assertSame(scratch, inventory.method_5438(0));
        assertEquals(2, inventory.method_5438(3).method_7947());
    }

    @Test
    void cursorStackOpenScreenOrSortOffMoveNothing() {
        TestGame.scatter(inventory);
        List<String> before = TestGame.mainSlots(inventory);

        // A stack on the cursor must block the sort. The cursor is cleared right after, so the
        // later steps test only their own condition.
        client.field_1724.field_7512.setCursorStack(new class_1799(TestGame.BREAD, 1));
        tap(GLFW.GLFW_KEY_R);
        client.tick();
        assertEquals(before, TestGame.mainSlots(inventory));
        client.field_1724.field_7512.setCursorStack(class_1799.field_8037);

        tap(GLFW.GLFW_KEY_R);
        // The key is tapped before the title screen opens, so the tick sees the press while a
        // screen is open; setting the screen to null closes it again.
        client.method_1507(new class_442());
        client.tick();
        assertEquals(before, TestGame.mainSlots(inventory));
        client.method_1507(null);

        DrabeVel.getConfig().inventory.autoSortEnabled = false;
        tap(GLFW.GLFW_KEY_R);
        client.tick();
        assertEquals(before, TestGame.mainSlots(inventory));
    }

    private class_2595 chestWithStacks() {
        // The chest stacks sit at slots 0, 4 and 9, leaving gaps a sort must close.
        class_2595 chest = new class_2595(new class_2338(0, 1, 2));
        chest.method_5447(0, new class_1799(TestGame.STONE_ITEM, 9));
        chest.method_5447(4, new class_1799(TestGame.BREAD, 3));
        chest.method_5447(9, new class_1799(TestGame.SWORD, 1));
        return chest;
    }

    private class_476 openChest(class_2595 chest, int rows) {
        // rows is passed to the handler; the test that passes 0 gets a chest screen with no chest
        // slots.
        class_476 screen = new class_476(new class_1707(1, inventory, chest, rows), inventory, class_2561.method_43470("Chest"));
        client.method_1507(screen);
        return screen;
    }

    @Test
    void sortButtonSortsTheChestAndLeavesThePlayer() {
        class_2595 chest = chestWithStacks();
        TestGame.scatter(inventory);
        List<String> player = TestGame.mainSlots(inventory);

        SortButtonSupport.sort(openChest(chest, 3));

        // The chest comes out in the same item order as sortedOrder: sword, then bread, then
        // stone, packed into slots 0 to 2 with slot 9 emptied.
        assertTrue(chest.method_5438(0).method_31574(TestGame.SWORD));
        assertTrue(chest.method_5438(1).method_31574(TestGame.BREAD));
        assertTrue(chest.method_5438(2).method_31574(TestGame.STONE_ITEM));
        assertTrue(chest.method_5438(9).method_7960());
        assertEquals(player, TestGame.mainSlots(inventory));
    }

    @Test
    void sortButtonSkipsChestsWhenOffOtherScreensAndSlotlessChests() {
        class_2595 chest = chestWithStacks();
        DrabeVel.getConfig().inventory.autoSortChests = false;
        SortButtonSupport.sort(openChest(chest, 3));
        // With chest sorting off, stone is still in slot 0 where chestWithStacks put it.
        assertTrue(chest.method_5438(0).method_31574(TestGame.STONE_ITEM));

        DrabeVel.getConfig().inventory.autoSortChests = true;
        TestGame.scatter(inventory);
        List<String> before = TestGame.mainSlots(inventory);
        // A zero-row chest screen moves nothing in the player's inventory either.
        SortButtonSupport.sort(openChest(chest, 0));
        assertEquals(before, TestGame.mainSlots(inventory));

        client.method_1507(new class_442());
        SortButtonSupport.sort(client.field_1755);
        assertEquals(before, TestGame.mainSlots(inventory));

        class_490 inventoryScreen = new class_490(client.field_1724);
        client.method_1507(inventoryScreen);
        // On the player's own inventory screen the sort does act, giving the full sortedOrder.
        SortButtonSupport.sort(inventoryScreen);
        assertEquals(TestGame.sortedOrder(), TestGame.mainSlots(inventory));
    }

    @Test
    void boundRestockKeyTopsUpFromChestsInReach() {
        // The chest is placed at 2, 1, 0, two blocks from the player, and given 60 bread in slot
        // 0.
        client.field_1724.method_37908().method_8501(new class_2338(2, 1, 0), class_2246.field_10034.method_9564());
        ((class_2595) client.field_1724.method_37908().method_8321(new class_2338(2, 1, 0)))
                .method_5447(0, new class_1799(TestGame.BREAD, 60));
        inventory.method_5447(0, new class_1799(TestGame.BREAD, 10));

        DrabeVelClient.RESTOCK_KEY.setBoundKey(GLFW.GLFW_KEY_G);
        tap(GLFW.GLFW_KEY_G);
        client.tick();

        // 10 bread in hand plus 54 from the chest fills the stack to 64, which leaves 6 in the
        // chest.
        assertEquals(64, inventory.method_5438(0).method_7947());
    }

    private List<Boolean> sent() {
        // Every sent payload is cast to VeinMineTogglePayload, so any other payload type would
        // throw ClassCastException here.
        return client.method_1562().getSent().stream().map(payload -> ((VeinMineTogglePayload) payload).pressed()).toList();
    }

    @Test
    void veinKeySendsOnePacketPerChangeAndTheServerVeinMines() {
        client.pressKey(GLFW.GLFW_KEY_V);
        client.tick();
        client.tick();
        // Holding the key across two ticks sends a single true, because a packet goes out only
        // when the pressed state changes.
        assertEquals(List.of(true), sent());

        // The server ticks once before the break, letting it take in the toggle.
        game.server.tick();
        // A row of three ore blocks from x 0 to 2; breaking the one at x 0 must also clear x 2.
        game.fill(TestGame.IRON_ORE.method_9564(), 0, 1, 3, 2, 1, 3);
        game.hold(new class_1799(TestGame.PICKAXE, 1));
        game.player.interactionManager.tryBreakBlock(new class_2338(0, 1, 3));
        assertTrue(game.isAir(2, 1, 3));

        client.releaseKey(GLFW.GLFW_KEY_V);
        client.tick();
        client.pressKey(GLFW.GLFW_KEY_V);
        client.tick();
        client.method_1507(new class_442());
        client.tick();
        client.tick();
        // Release sends false and the new press sends true. Opening a screen sends false, and the
        // second tick after it sends nothing more, giving four packets in all.
        assertEquals(List.of(true, false, true, false), sent());
    }
}
