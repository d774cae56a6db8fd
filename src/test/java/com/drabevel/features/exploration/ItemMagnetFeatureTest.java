/*
 * Spawns bread item entities at y 1 and z 0.5, at a chosen x and with a starting velocity, ticks
 * the server once and reads the velocity back. A pulled item moves toward the player at 0.5, 1,
 * 0.5. Items outside the radius, items very close, items while the magnet is off, and items near a
 * spectator keep their velocity. The radius is the multiplier times 3, held to at most 8.
 */
package com.drabevel.features.exploration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drabevel.DrabeVel;
import com.drabevel.TestGame;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_243;

import org.junit.jupiter.api.Test;

/** The player stands at 0.5, 1, 0.5; the default radius is 3 times 1.5, so 4.5. */
class ItemMagnetFeatureTest {
    private final TestGame game = new TestGame();

    private class_1542 itemAt(double x, class_243 velocity) {
        class_1542 item = new class_1542(game.world, x, 1, 0.5, new class_1799(TestGame.BREAD, 1));
        item.method_18799(velocity);
        game.world.spawnEntity(item);
        return item;
    }

    private static final class_243 STILL = new class_243(0, 0, 0);

    @Test
    void itemsInRangeArePulledTowardThePlayer() {
        class_1542 item = itemAt(3.5, STILL);

        game.server.tick();

        class_243 velocity = item.method_18798();
        assertTrue(velocity.field_1352 < 0 && velocity.field_1351 > 0);
        // An item still at x 3.5, 3 blocks away, moves toward negative x and upward at a speed of
        // 0.075.
        assertEquals(0.075, Math.sqrt(velocity.method_1027()), 1.0E-9);
    }

    @Test
    void pullIsCappedAtPointThreeFive() {
        class_1542 item = itemAt(3.5, new class_243(-1, 0, 0));

        game.server.tick();

        // Starting at speed 1, the item leaves the tick at exactly 0.35.
        assertEquals(0.35, Math.sqrt(item.method_18798().method_1027()), 1.0E-9);
    }

    @Test
    void farNearOrSwitchedOffItemsKeepTheirVelocity() {
        // 5.5 is 5 blocks away, beyond the 4.5 radius; 0.9 is only 0.4 away, and both must be left
        // still.
        class_1542 far = itemAt(5.5, STILL);
        class_1542 near = itemAt(0.9, STILL);
        game.server.tick();
        assertEquals(0, far.method_18798().method_1027());
        assertEquals(0, near.method_18798().method_1027());

        DrabeVel.getConfig().exploration.itemMagnet = false;
        class_1542 inRange = itemAt(3.5, STILL);
        game.server.tick();
        assertEquals(0, inRange.method_18798().method_1027());
    }

    @Test
    void radiusIsHeldToEightAndSpectatorsPullNothing() {
        // 3.0 times 3 would be 9, but the radius is held to 8. An item at 8.7 is 8.2 away and
        // stays still, while one at 8.3 is 7.8 away and is pulled.
        DrabeVel.getConfig().exploration.pickupRangeMultiplier = 3.0f;
        class_1542 beyond = itemAt(8.7, STILL);
        class_1542 within = itemAt(8.3, STILL);
        game.server.tick();
        assertEquals(0, beyond.method_18798().method_1027());
        assertTrue(within.method_18798().method_1027() > 0);

        game.player.setSpectator(true);
        class_1542 unpulled = itemAt(3.5, STILL);
        game.server.tick();
        assertEquals(0, unpulled.method_18798().method_1027());
    }
}
