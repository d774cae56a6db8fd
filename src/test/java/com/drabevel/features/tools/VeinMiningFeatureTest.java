/*
 * Tests vein mining: breaking one ore with a pickaxe also breaks the joined blocks of that same
 * ore, when the player sneaks or when the client has reported the vein key held. The vein stops at
 * another ore and at veinMiningLimit, and it also stops when the key is released or the player
 * disconnects. Each block mined wears the pickaxe and drops its item. A pickaxe too weak for the
 * ore still clears the vein but drops nothing. placeVein runs before every test and is called
 * again when a test needs a fresh vein.
 */
package com.drabevel.features.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drabevel.DrabeVel;
import com.drabevel.TestGame;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_2338;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class VeinMiningFeatureTest {
    private final TestGame game = new TestGame();

    /** Iron ore from x 0 to 4 at y 1, z 3, with gold ore touching its end. */
    @BeforeEach
    void placeVein() {
        game.fill(TestGame.IRON_ORE.method_9564(), 0, 1, 3, 4, 1, 3);
        // Gold at x 5 touches the last iron block, so the tests can show the vein does not cross
        // into a different ore.
        game.fill(TestGame.GOLD_ORE.method_9564(), 5, 1, 3, 5, 1, 3);
    }

    /**
     * Every break starts at the vein's first block 0, 1, 3, from which the iron runs along x.
     */
    private void mine() {
        game.player.interactionManager.tryBreakBlock(new class_2338(0, 1, 3));
    }

    @Test
    void sneakingWithAPickaxeMinesTheSameOre() {
        class_1799 pickaxe = game.hold(new class_1799(TestGame.PICKAXE, 1));
        game.player.setSneaking(true);

        mine();

        assertTrue(game.isAir(4, 1, 3));
        assertFalse(game.isAir(5, 1, 3));
        // All five iron blocks drop, and the pickaxe takes one point of damage per block.
        assertEquals(5, game.dropped(TestGame.IRON_ORE_ITEM));
        assertEquals(5, pickaxe.method_7919());
    }

    @Test
    void aPickaxeTooWeakForTheOreMinesTheVeinWithoutDrops() {
        // This item cannot harvest iron, so the vein is cleared but nothing drops.
        game.hold(new class_1799(new class_1810("Wooden Pickaxe", 59, 0), 1));
        game.player.setSneaking(true);

        mine();

        assertTrue(game.isAir(4, 1, 3));
        assertEquals(0, game.dropped(TestGame.IRON_ORE_ITEM));
    }

    @Test
    void theKeyReportedByPayloadsDecidesWhenNotSneaking() {
        game.hold(new class_1799(TestGame.PICKAXE, 1));
        // The player is not sneaking here, so only the key state the client sends decides whether
        // breaking spreads.
        game.joinClient();

        ClientPlayNetworking.send(new VeinMineTogglePayload(true));
        game.server.tick();
        mine();
        assertTrue(game.isAir(4, 1, 3));

        // The first round cleared the iron, so it is placed again before the second.
        placeVein();
        ClientPlayNetworking.send(new VeinMineTogglePayload(false));
        game.server.tick();
        mine();
        // With the key reported released and no sneaking, only the hit block breaks, so 1, 1, 3
        // survives.
        assertFalse(game.isAir(1, 1, 3));
    }

    @Test
    void disconnectingDropsTheHeldKey() {
        game.hold(new class_1799(TestGame.PICKAXE, 1));
        game.joinClient();
        ClientPlayNetworking.send(new VeinMineTogglePayload(true));
        game.server.tick();

        // Leaving the server must forget the key reported as held, so the break afterwards removes
        // only the hit block.
        game.server.disconnect(game.player);
        mine();

        assertTrue(game.isAir(0, 1, 3));
        assertFalse(game.isAir(1, 1, 3));
    }

    @Test
    void veinStopsAtTheLimitAndNeedsAPickaxeAndAnOre() {
        // A limit of 3 removes x 0 to 2 and keeps x 3; the hit block counts toward the limit.
        DrabeVel.getConfig().tools.veinMiningLimit = 3;
        game.player.setSneaking(true);
        game.hold(new class_1799(TestGame.PICKAXE, 1));
        mine();
        assertTrue(game.isAir(2, 1, 3));
        assertFalse(game.isAir(3, 1, 3));

        // An axe starts no vein even while sneaking, so only 3, 1, 3 breaks and 4, 1, 3 stays.
        game.hold(new class_1799(TestGame.AXE, 1));
        game.player.interactionManager.tryBreakBlock(new class_2338(3, 1, 3));
        assertFalse(game.isAir(4, 1, 3));

        // Plain stone is not an ore, so the same sneaking pickaxe breaks only the first block.
        game.fill(TestGame.STONE.method_9564(), 0, 1, 6, 3, 1, 6);
        game.hold(new class_1799(TestGame.PICKAXE, 1));
        game.player.interactionManager.tryBreakBlock(new class_2338(0, 1, 6));
        assertFalse(game.isAir(1, 1, 6));
    }
}
