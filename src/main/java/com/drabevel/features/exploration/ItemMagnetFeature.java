/*
 * On each server world tick, pulls class_1542 entities toward nearby players while the itemMagnet
 * toggle is on, and separately scales a pickup range by the same multiplier. pullNearbyItems reads
 * the config anew every tick, so config edits take effect without registering again, and a
 * non-finite or non-positive multiplier turns the pull off. Each item only gains a small
 * acceleration per tick, so the pull builds up over several ticks and does not move items to the
 * player at once.
 */
package com.drabevel.features.exploration;

import com.drabevel.DrabeVel;
import com.drabevel.config.DrabeVelConfig;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public final class ItemMagnetFeature {
    private static final double BASE_RADIUS = 3.0;
    private static final double MAX_RADIUS = 8.0;
    private static final double PULL_STRENGTH = 0.075;

    private ItemMagnetFeature() {}

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(ItemMagnetFeature::pullNearbyItems);
        DrabeVel.LOGGER.info("[Torch & Timber] Item magnet registered.");
    }

    private static void pullNearbyItems(class_3218 world) {
        DrabeVelConfig config = DrabeVel.getConfig();
        if (config == null || config.exploration == null || !config.exploration.itemMagnet) {
            return;
        }

        float multiplier = config.exploration.pickupRangeMultiplier;
        if (!Float.isFinite(multiplier) || multiplier <= 0.0F) {
            return;
        }

        // The multiplier is capped at 3 and the radius at 8: m=2 gives 6, m=3 gives 9, which
        // becomes 8, and m=0.5 gives 1.5.
        double radius = Math.min(MAX_RADIUS, BASE_RADIUS * Math.min(multiplier, 3.0F));
        double radiusSquared = radius * radius;

        for (class_1657 player : world.method_18456()) {
            if (player.method_7325() || player.method_31481()) {
                continue;
            }

            // The expanded box reaches farther than radius at its corners, so the squared-distance
            // test below trims it to a sphere; items closer than 0.6 (0.36 squared) are left
            // alone.
            class_238 search = player.method_5829().method_1014(radius);
            for (class_1542 item : world.method_8390(class_1542.class, search, entity -> !entity.method_31481())) {
                double distanceSquared = item.method_5858(player);
                if (distanceSquared < 0.36 || distanceSquared > radiusSquared) {
                    continue;
                }

                class_243 target = new class_243(player.method_23317(), player.method_23318() + 0.55, player.method_23321());
                class_243 delta = target.method_1020(item.method_19538());
                // Skips the item when it is already at the target, so a near-zero vector is never
                // normalized into a direction.
                if (delta.method_1027() < 0.000001) {
                    continue;
                }

                class_243 acceleration = delta.method_1029().method_1021(PULL_STRENGTH);
                // The old velocity decays by 0.92 and gains 0.075 toward the target; from rest
                // that is 0.075, and with a fixed direction repeated pulls would approach 0.9375,
                // so the 0.35 cap is what limits the speed.
                class_243 velocity = item.method_18798().method_1021(0.92).method_1019(acceleration);
                double maxSpeed = 0.35;
                if (velocity.method_1027() > maxSpeed * maxSpeed) {
                    velocity = velocity.method_1029().method_1021(maxSpeed);
                }
                item.method_18799(velocity);
            }
        }
    }

    /**
     * Unlike the pull radius, this result has no cap of 8: an original of 1.5 with multiplier 5
     * gives 1.5 × 3 = 4.5.
     */
    public static double getPickupRange(double original) {
        DrabeVelConfig config = DrabeVel.getConfig();
        if (config == null || config.exploration == null || !config.exploration.itemMagnet) {
            return original;
        }

        float multiplier = config.exploration.pickupRangeMultiplier;
        return Float.isFinite(multiplier) && multiplier > 0.0F ? original * Math.min(multiplier, 3.0F) : original;
    }
}
