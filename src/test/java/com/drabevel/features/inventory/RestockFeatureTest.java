/*
 * Tests RestockFeature.restockFromNearby, which fills up the held stack from chests near the
 * player. A partial bread stack is topped up to 64 across two chest slots. A non-food item, a
 * chest at x 7, or the restockFromNearby setting switched off moves nothing.
 */
package com.drabevel.features.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drabevel.DrabeVel;
import com.drabevel.TestGame;

import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2595;

import org.junit.jupiter.api.Test;

class RestockFeatureTest {
    private final TestGame game = new TestGame();

    /**
     * Places a chest block at x, 1, 0, takes the block entity the world made for it and puts stack
     * into its slot 0.
     */
    private class_2595 chestAt(int x, class_1799 stack) {
        class_2338 pos = new class_2338(x, 1, 0);
        game.world.method_8501(pos, class_2246.field_10034.method_9564());
        class_2595 chest = (class_2595) game.world.method_8321(pos);
        chest.method_5447(0, stack);
        return chest;
    }

    @Test
    void partialFoodStackIsToppedUpFromANearbyChest() {
        class_1799 held = game.hold(new class_1799(TestGame.BREAD, 10));
        class_2595 chest = chestAt(3, new class_1799(TestGame.BREAD, 4));
        chest.method_5447(1, new class_1799(TestGame.BREAD, 60));

        RestockFeature.restockFromNearby(game.player);

        // Worked numbers: 10 held plus the 4 in slot 0 makes 14, and the other 50 come from slot
        // 1, which drops from 60 to 10.
        assertEquals(64, held.method_7947());
        // The drained slot must hold the shared empty-stack constant itself, not merely a stack
        // counting zero.
        assertSame(class_1799.field_8037, chest.method_5438(0));
        assertEquals(10, chest.method_5438(1).method_7947());
        // Taking items out must mark the chest as changed.
        assertTrue(chest.isDirty());
    }

    @Test
    void otherKindsFarChestsOrSwitchedOffMoveNothing() {
        class_1799 blocks = game.hold(new class_1799(TestGame.STONE_ITEM, 10));
        chestAt(3, new class_1799(TestGame.STONE_ITEM, 60));
        RestockFeature.restockFromNearby(game.player);
        assertEquals(10, blocks.method_7947());

        // The stone chest at x 3 is still in the world but holds no bread, so only the chest at x
        // 7 could give any, and it is out of reach.
        class_1799 bread = game.hold(new class_1799(TestGame.BREAD, 10));
        chestAt(7, new class_1799(TestGame.BREAD, 60));
        RestockFeature.restockFromNearby(game.player);
        assertEquals(10, bread.method_7947());

        DrabeVel.getConfig().inventory.restockFromNearby = false;
        // This chest at x 2 lies nearer than the one that filled the bread in the other test, yet
        // it gives nothing once the setting is off.
        chestAt(2, new class_1799(TestGame.BREAD, 60));
        RestockFeature.restockFromNearby(game.player);
        assertEquals(10, bread.method_7947());
    }
}
