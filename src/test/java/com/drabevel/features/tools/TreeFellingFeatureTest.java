/*
 * Tests tree felling through the player's block breaking. With an axe, breaking one log also
 * removes every log joined to it, diagonals included, and the leaves around them, wearing the axe
 * once per log. Only the hit block goes when the held tool is not an axe or when felling is off.
 * Logs stop at treeFellingLimit, and leaves stop six steps from the log.
 */
package com.drabevel.features.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drabevel.DrabeVel;
import com.drabevel.TestGame;

import net.minecraft.class_1799;
import net.minecraft.class_2338;

import org.junit.jupiter.api.Test;

class TreeFellingFeatureTest {
    private final TestGame game = new TestGame();

    /** A trunk from y 1 to 4 at 2, 2 with a diagonal branch, and leaves over it. */
    private void growTree() {
        // Trunk: four logs at x 2, z 2 from y 1 to 4.
        game.fill(TestGame.LOG.method_9564(), 2, 1, 2, 2, 4, 2);
        // Branch: one log at 3, 5, 3, touching the trunk top 2, 4, 2 only at a corner.
        game.fill(TestGame.LOG.method_9564(), 3, 5, 3, 3, 5, 3);
        // A 4 by 4 layer of leaves at y 6 above the branch.
        game.fill(TestGame.LEAVES.method_9564(), 1, 6, 1, 4, 6, 4);
    }

    @Test
    void axeFellsConnectedLogsAndLeaves() {
        growTree();
        class_1799 axe = game.hold(new class_1799(TestGame.AXE, 1));

        assertTrue(game.player.interactionManager.tryBreakBlock(new class_2338(2, 1, 2)));

        assertTrue(game.isAir(2, 4, 2));
        // The branch shares only a corner with the trunk, so felling must follow diagonal
        // neighbours to reach it.
        assertTrue(game.isAir(3, 5, 3));
        assertTrue(game.isAir(1, 6, 1));
        // Four trunk logs plus the branch log; the leaves drop no log items.
        assertEquals(5, game.dropped(TestGame.LOG_ITEM));
        // The root's own break wears the axe once, and each of the 4 extra logs once more.
        assertEquals(5, axe.method_7919());
    }

    @Test
    void onlyTheBrokenLogFallsWithoutAnAxeOrWithFellingOff() {
        growTree();
        game.hold(new class_1799(TestGame.PICKAXE, 1));
        // A pickaxe breaks just the root, so the log above it must remain.
        game.player.interactionManager.tryBreakBlock(new class_2338(2, 1, 2));
        assertTrue(game.isAir(2, 1, 2));
        assertFalse(game.isAir(2, 2, 2));

        // With felling off, even the axe breaks only the hit log 2, 2, 2, and 2, 3, 2 stays.
        DrabeVel.getConfig().tools.treeFelling = false;
        game.hold(new class_1799(TestGame.AXE, 1));
        game.player.interactionManager.tryBreakBlock(new class_2338(2, 2, 2));
        assertTrue(game.isAir(2, 2, 2));
        assertFalse(game.isAir(2, 3, 2));
    }

    @Test
    void logsStopAtTheLimitAndLeavesAtSixSteps() {
        // With a limit of 8, the 12-log column from y 1 loses y 1 to 8, so the root itself counts
        // toward the limit.
        DrabeVel.getConfig().tools.treeFellingLimit = 8;
        game.fill(TestGame.LOG.method_9564(), 0, 1, 5, 0, 12, 5);
        // The leaf row starts beside the root at x 1, so each leaf's x equals its step count from
        // the log: x 6 is the last removed and x 7 the first kept.
        game.fill(TestGame.LEAVES.method_9564(), 1, 1, 5, 8, 1, 5);
        game.hold(new class_1799(TestGame.AXE, 1));

        game.player.interactionManager.tryBreakBlock(new class_2338(0, 1, 5));

        assertTrue(game.isAir(0, 8, 5));
        assertFalse(game.isAir(0, 9, 5));
        assertTrue(game.isAir(6, 1, 5));
        assertFalse(game.isAir(7, 1, 5));
    }
}
