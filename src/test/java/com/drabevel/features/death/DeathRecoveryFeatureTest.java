/*
 * Calls onDeath directly on server players and respawns them through the server, then checks the
 * results. Death sends a chat line with the position and gives back part of the experience. A
 * death chest placed where the player died takes the inventory, drops whatever it cannot hold, and
 * breaks after its configured tick count. Items drop normally when there is no ground below. The
 * keep-inventory modes hold chosen slots through respawn, unless the player disconnects before
 * respawning. equip gives most tests the same three stacks.
 */
package com.drabevel.features.death;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drabevel.DrabeVel;
import com.drabevel.TestGame;

import net.minecraft.class_1661;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2595;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class DeathRecoveryFeatureTest {
    private static final class_1792 HELMET = new class_1738("Iron Helmet", 165);
    private final TestGame game = new TestGame();

    /** An axe in slot 0, bread in slot 1 and a helmet in the head slot, 39. */
    private class_1661 equip() {
        class_1661 inventory = game.player.method_31548();
        inventory.method_5447(0, new class_1799(TestGame.AXE, 1));
        inventory.method_5447(1, new class_1799(TestGame.BREAD, 10));
        inventory.method_5447(39, new class_1799(HELMET, 1));
        return inventory;
    }

    private class_2595 chestAt(int x, int y, int z) {
        return (class_2595) game.world.method_8321(new class_2338(x, y, z));
    }

    @Test
    void deathTellsThePositionAndGivesBackHalfTheExperience() {
        // -4.5 rounds down to -5, so the message reads 3, 1, -5.
        game.player.setPosition(3.5, 1, -4.5);
        // The player gets 37 experience points. With the default recovery of half, the assertions
        // expect level 2 with 3 points toward the next level.
        game.player.method_7255(37);

        game.player.onDeath();

        assertTrue(game.player.getChatLines().get(0).getString().contains("You died at §a3, 1, -5"));
        assertEquals(2, game.player.experienceLevel);
        assertEquals(3, Math.round(game.player.experienceProgress * game.player.getNextLevelExperience()));
    }

    @Test
    void deathChestTakesTheInventoryAndExpires() {
        // The chest is set to last 600 server ticks.
        DrabeVel.getConfig().death.deathChestDuration = 600;
        class_1661 inventory = equip();

        game.player.onDeath();

        class_2595 chest = chestAt(0, 1, 0);
        // Slots 0 and 39 are empty because the chest took them. The chest packs the axe, bread and
        // head-slot helmet into its slots 0, 1 and 2, and nothing is left lying on the ground.
        assertTrue(inventory.method_5438(0).method_7960() && inventory.method_5438(39).method_7960());
        assertTrue(chest.method_5438(0).method_31574(TestGame.AXE));
        assertEquals(10, chest.method_5438(1).method_7947());
        assertTrue(chest.method_5438(2).method_31574(HELMET));
        assertEquals(0, game.itemEntities().size());

        // After 599 ticks the same chest object is still in place; the 600th tick removes it and
        // drops its contents, including the 10 bread.
        for (int tick = 0; tick < 599; tick++) {
            game.server.tick();
        }
        assertSame(chest, chestAt(0, 1, 0));
        game.server.tick();
        assertTrue(game.isAir(0, 1, 0));
        assertEquals(10, game.dropped(TestGame.BREAD));
    }

    @Test
    void whatTheChestCannotHoldDropsBesideIt() {
        class_1661 inventory = game.player.method_31548();
        // 30 full stacks of stone go into a chest whose last slot is 26. That holds 27 stacks, so
        // 3 stacks, 192 items, must drop.
        for (int slot = 0; slot < 30; slot++) {
            inventory.method_5447(slot, new class_1799(TestGame.STONE_ITEM, 64));
        }

        game.player.onDeath();

        assertTrue(chestAt(0, 1, 0).method_5438(26).method_31574(TestGame.STONE_ITEM));
        assertEquals(3 * 64, game.dropped(TestGame.STONE_ITEM));
    }

    @Test
    void withNoGroundTheItemsDropAsUsual() {
        // At y 40 there is only air below down to the floor at y 0, so no chest is placed and the
        // spot stays air.
        game.player.setPosition(0.5, 40, 0.5);
        equip();

        game.player.onDeath();

        assertEquals(10, game.dropped(TestGame.BREAD));
        assertTrue(game.world.method_8320(new class_2338(0, 40, 0)).method_45474());
    }

    @Test
    void fullModeKeepsEverySlotThroughRespawn() {
        DrabeVel.getConfig().death.keepInventoryMode = "full";
        equip();

        game.player.onDeath();
        // Full mode drops nothing and places no chest, as the check on 0, 1, 0 after respawn
        // confirms.
        assertEquals(0, game.itemEntities().size());
        class_3222 respawned = game.server.respawn(game.player);

        class_1661 inventory = respawned.method_31548();
        assertTrue(inventory.method_5438(0).method_31574(TestGame.AXE));
        assertEquals(10, inventory.method_5438(1).method_7947());
        assertTrue(inventory.method_5438(39).method_31574(HELMET));
        assertTrue(game.world.method_8320(new class_2338(0, 1, 0)).method_45474());
    }

    @Test
    void toolsAndArmorModesKeepTheirKindAndDropTheRest() {
        // Tools mode keeps the axe through respawn and drops the bread and helmet.
        DrabeVel.getConfig().death.keepInventoryMode = "tools";
        equip();
        game.player.onDeath();
        class_1661 inventory = game.server.respawn(game.player).method_31548();
        assertTrue(inventory.method_5438(0).method_31574(TestGame.AXE));
        assertTrue(inventory.method_5438(39).method_7960());
        assertEquals(10, game.dropped(TestGame.BREAD));
        assertEquals(1, game.dropped(HELMET));

        DrabeVel.getConfig().death.keepInventoryMode = "armor";
        // A second player is joined for armor mode. The first part's drops are still lying around,
        // but they contain no axe, so the one axe counted comes from this player.
        class_3222 player = game.server.join(0.5, 1, 0.5);
        player.method_31548().method_5447(0, new class_1799(TestGame.AXE, 1));
        player.method_31548().method_5447(39, new class_1799(HELMET, 1));
        player.onDeath();
        inventory = game.server.respawn(player).method_31548();
        assertTrue(inventory.method_5438(39).method_31574(HELMET));
        assertTrue(inventory.method_5438(0).method_7960());
        assertEquals(1, game.dropped(TestGame.AXE));
    }

    @Test
    void leavingBeforeRespawnLosesTheKeptItems() {
        DrabeVel.getConfig().death.keepInventoryMode = "full";
        equip();

        game.player.onDeath();
        // Disconnecting between death and respawn makes the kept items disappear, so slot 0 is
        // empty after respawn.
        game.server.disconnect(game.player);

        assertTrue(game.server.respawn(game.player).method_31548().method_5438(0).method_7960());
    }

    @Test
    void chestGoesToTheNearestFreeSpotOnSolidGround() {
        // A chest already fills the death spot. The new chest must go to -1, 1, -1 and not be
        // stacked on top at 0, 2, 0.
        game.world.method_8501(new class_2338(0, 1, 0), class_2246.field_10034.method_9564());
        equip();

        game.player.onDeath();

        assertTrue(chestAt(0, 1, 0).method_5438(0).method_7960());
        assertTrue(game.isAir(0, 2, 0));
        assertEquals(10, chestAt(-1, 1, -1).method_5438(1).method_7947());
    }
}
