/*
 * Checks right-click harvesting by calling the player's interactBlock on a block at 2, 1, 2. Each
 * test reads the returned result, the block state left behind, the seed count in slot 5 and the
 * items on the ground. A ripe crop is harvested and replanted from a seed in the inventory, or
 * removed if there is no seed or replanting is off. Unripe crops, the off hand and other held
 * items pass. A hoe harvests a disc and wears once per crop. Berry bushes and cocoa keep their own
 * states, and the client-world callback answers without changing the block.
 */
package com.drabevel.features.farming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drabevel.DrabeVel;
import com.drabevel.TestGame;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2282;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3830;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class RightClickHarvestFeatureTest {
    /**
     * Age 7 is ripe; the pass test shows that age 6 is not.
     */
    private static final class_2680 RIPE_WHEAT = class_2246.field_10293.method_9564().method_11657(class_2741.field_12550, 7);
    private static final class_2338 CROP = new class_2338(2, 1, 2);
    private final TestGame game = new TestGame();

    private class_1269 click(class_1268 hand) {
        return game.player.interactionManager.interactBlock(hand, new class_3965(CROP));
    }

    private int age(class_2338 pos) {
        return game.world.method_8320(pos).method_11654(class_2741.field_12550);
    }

    private int seedsInInventory() {
        // All tests keep the seed stack in inventory slot 5, so this count shows how many seeds
        // replanting used.
        return game.player.method_31548().method_5438(5).method_7947();
    }

    @Test
    void emptyHandHarvestsAndReplantsFromASeed() {
        game.world.method_8501(CROP, RIPE_WHEAT);
        game.player.method_31548().method_5447(5, new class_1799(class_1802.field_8317, 3));

        assertSame(class_1269.field_5812, click(class_1268.field_5808));

        assertEquals(0, age(CROP));
        // One of the 3 seeds is used to replant, and the harvest drops one seed on the ground.
        assertEquals(2, seedsInInventory());
        assertEquals(1, game.dropped(class_1802.field_8317));
    }

    @Test
    void cropIsRemovedWithoutASeedOrWithReplantOff() {
        game.world.method_8501(CROP, RIPE_WHEAT);
        click(class_1268.field_5808);
        assertTrue(game.isAir(2, 1, 2));

        DrabeVel.getConfig().farming.autoReplant = false;
        game.world.method_8501(CROP, RIPE_WHEAT);
        game.player.method_31548().method_5447(5, new class_1799(class_1802.field_8317, 3));
        click(class_1268.field_5808);
        assertTrue(game.isAir(2, 1, 2));
        // With replanting off, the crop is removed and all 3 seeds stay in slot 5.
        assertEquals(3, seedsInInventory());
    }

    @Test
    void unripeCropOffHandOrOtherItemPass() {
        game.world.method_8501(CROP, RIPE_WHEAT.method_11657(class_2741.field_12550, 6));
        assertSame(class_1269.field_5811, click(class_1268.field_5808));

        game.world.method_8501(CROP, RIPE_WHEAT);
        // The same ripe crop passes when clicked with the off hand, and when the main hand holds
        // bread.
        assertSame(class_1269.field_5811, click(class_1268.field_5810));
        game.hold(new class_1799(TestGame.BREAD, 1));
        assertSame(class_1269.field_5811, click(class_1268.field_5808));
        assertEquals(7, age(CROP));
        assertEquals(0, game.itemEntities().size());
    }

    @Test
    void hoeHarvestsTheDiscAndWearsPerCrop() {
        DrabeVel.getConfig().farming.harvestAreaRadius = 2;
        // The field fills x and z from 0 to 4 around the crop at 2, 2, and every cell is ripe.
        game.fill(RIPE_WHEAT, 0, 1, 0, 4, 1, 4);
        game.player.method_31548().method_5447(5, new class_1799(class_1802.field_8317, 64));
        class_1799 hoe = game.hold(new class_1799(TestGame.HOE, 1));

        assertSame(class_1269.field_5812, click(class_1268.field_5808));

        // With radius 2, the harvested cells fit a disc of squared distance at most 4 from the
        // centre: 1 + 4 + 4 + 4 = 13 crops. That gives 13 hoe damage and 13 seeds, taking 64 down
        // to 51. 2, 1, 0 is 2 away and is replanted; 1, 1, 0 is at squared distance 5 and stays
        // ripe.
        assertEquals(13, hoe.method_7919());
        assertEquals(51, seedsInInventory());
        assertEquals(0, age(new class_2338(2, 1, 0)));
        assertEquals(0, age(new class_2338(1, 1, 1)));
        assertEquals(7, age(new class_2338(0, 1, 0)));
        assertEquals(7, age(new class_2338(1, 1, 0)));
    }

    @Test
    void ripeBerryBushGoesBackToAgeOne() {
        class_3830 bush = new class_3830();
        // The bush starts at age 3; harvesting sets it back to age 1 rather than removing it.
        game.world.method_8501(CROP, bush.method_9564().method_11657(class_2741.field_12497, 3));

        assertSame(class_1269.field_5812, click(class_1268.field_5808));

        assertEquals(1, game.world.method_8320(CROP).method_11654(class_2741.field_12497));
    }

    @Test
    void ripeCocoaIsReplantedFacingItsLog() {
        // A cocoa block at age 2 faces one direction, and the item in slot 5 is used to replant
        // it. The replanted block is age 0 and keeps the same facing.
        game.world.method_8501(CROP, new class_2282().method_9564().method_11657(class_2741.field_12556, 2)
                .method_11657(class_2741.field_12481, class_2350.field_11034));
        game.player.method_31548().method_5447(5, new class_1799(class_1802.field_8116, 3));

        assertSame(class_1269.field_5812, click(class_1268.field_5808));

        class_2680 replanted = game.world.method_8320(CROP);
        assertEquals(0, replanted.method_11654(class_2741.field_12556));
        assertSame(class_2350.field_11034, replanted.method_11654(class_2741.field_12481));
    }

    @Test
    void clientWorldAnswersSuccessAndChangesNothing() {
        class_638 clientWorld = new class_638();
        clientWorld.method_8501(CROP, RIPE_WHEAT);

        // The callback is invoked directly with a client player in a client world.
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(new class_746(clientWorld), clientWorld,
                class_1268.field_5808, new class_3965(CROP));

        assertSame(class_1269.field_5812, result);
        // assertSame shows the very same state object is still in place, so the success result
        // came with no change to the world.
        assertSame(RIPE_WHEAT, clientWorld.method_8320(CROP));
    }
}
