/*
 * Handles main-hand block use on mature crops: with an empty hand it harvests the clicked crop,
 * and with a class_1794 item while oneClickHarvestArea is on, it harvests every mature crop in a
 * disc around it. On the client the callback returns field_5812 without changing blocks. On a
 * class_3218, harvestOne spawns each crop's drops through harvestCrop, then regrows the crop,
 * replants it from the player's inventory or removes it. Any case that does not match returns
 * field_5811 and leaves the event to other handling, and the config is read again on every click.
 */
package com.drabevel.features.farming;

import com.drabevel.DrabeVel;
import com.drabevel.config.DrabeVelConfig;
import com.drabevel.config.categories.FarmingConfig;

import java.util.List;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2282;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2421;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3830;

/**
 * Right-click crop harvesting, with optional area harvesting using a hoe and
 * optional replanting from the player's inventory.
 */
public final class RightClickHarvestFeature {
    private RightClickHarvestFeature() {}

    public static void register() {
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            DrabeVelConfig config = DrabeVel.getConfig();
            if (config == null || config.farming == null || !config.farming.rightClickHarvest
                    || hand != class_1268.field_5808) return class_1269.field_5811;

            class_1799 held = player.method_5998(hand);
            boolean areaHoe = config.farming.oneClickHarvestArea && held.method_7909() instanceof class_1794;
            // A non-empty hand goes on only when it qualifies for area harvest; a class_1794 item
            // with the area option off falls through here.
            if (!held.method_7960() && !areaHoe) return class_1269.field_5811;

            class_2338 origin = hitResult.method_17777();
            class_2680 target = world.method_8320(origin);
            if (!isMatureCrop(target)) return class_1269.field_5811;
            // Swing is client-only; destructive changes are server-only.
            if (world.field_9236) return class_1269.field_5812;

            if (world instanceof class_3218 serverWorld) {
                int harvested = 0;
                if (areaHoe) {
                    // The radius is held to 1–5 and only the clicked block's layer is swept; a
                    // position counts when dx²+dz² ≤ r², so r=1 visits 5 positions and r=2 visits
                    // 13.
                    int radius = Math.max(1, Math.min(5, config.farming.harvestAreaRadius));
                    for (int dx = -radius; dx <= radius; dx++) {
                        for (int dz = -radius; dz <= radius; dz++) {
                            if (dx * dx + dz * dz > radius * radius) continue;
                            class_2338 candidate = origin.method_10069(dx, 0, dz);
                            class_2680 state = serverWorld.method_8320(candidate);
                            if (!isMatureCrop(state)) continue;

                            // The main-hand stack is read again after each harvest, so once it is
                            // empty or no longer a damageable class_1794, later crops in the same
                            // sweep are still harvested without the cost.
                            if (harvestOne(serverWorld, candidate, state, player, config.farming)) {
                                harvested++;
                                // Each harvested crop costs the hoe one durability point.
                                if (!player.method_6047().method_7960()
                                        && player.method_6047().method_7909() instanceof class_1794
                                        && player.method_6047().method_7963()) {
                                    player.method_6047().method_7970(1, player, class_1304.field_6173);
                                }
                            }
                        }
                    }
                } else if (harvestOne(serverWorld, origin, target, player, config.farming)) {
                    harvested++;
                }
                // harvestOne returns true on every path and the clicked block was already found
                // mature, so harvested is at least 1 here and the server side returns field_5812.
                return harvested > 0 ? class_1269.field_5812 : class_1269.field_5811;
            }
            return class_1269.field_5811;
        });
        DrabeVel.LOGGER.info("[Torch & Timber] Right-click and area harvest registered.");
    }

    /**
     * Maturity is judged per block type, and blocks of any other type return false, so the
     * callback never harvests them.
     */
    private static boolean isMatureCrop(class_2680 state) {
        class_2248 block = state.method_26204();
        if (block instanceof class_2302 crop) return crop.method_9825(state);
        if (block instanceof class_2421) return state.method_11654(class_2741.field_12497) >= 3;
        if (block instanceof class_3830) return state.method_11654(class_2741.field_12497) >= 3;
        if (block instanceof class_2282) return state.method_11654(class_2741.field_12556) >= 2;
        return false;
    }

    private static boolean harvestOne(class_3218 world, class_2338 pos, class_2680 state, class_1657 player,
            FarmingConfig config) {
        class_2248 block = state.method_26204();
        // Drops are taken first, from the passed pre-harvest state and the main-hand stack, so
        // they reflect the mature crop before the position is reset or removed.
        harvestCrop(world, pos, state, player);

        // Without auto-replant the crop is simply removed.
        if (!config.autoReplant) {
            world.method_8651(pos, false, player);
            return true;
        }

        if (block instanceof class_3830) {
            // Regrows in place from age 1 instead of being replanted.
            world.method_8652(pos, state.method_11657(class_2741.field_12497, 1), 3);
            return true;
        }

        // replantItem returns null for types it does not map, which gives slot -1 and so removal,
        // the same as when the player has no seed.
        class_1792 seed = replantItem(block);
        int seedSlot = seed == null ? -1 : findInventoryItem(player, seed);
        if (seedSlot >= 0) {
            consumeOne(player.method_31548(), seedSlot);
            // Exactly one item is consumed, then the block is reset to its method_9564 state; a
            // class_2282 keeps its facing and goes back to field_12556 value 0.
            world.method_8652(pos, block instanceof class_2282 ? state.method_11657(class_2741.field_12556, 0) : block.method_9564(), 3);
        } else {
            // No seed available: remove the crop.
            world.method_8651(pos, false, player);
        }
        return true;
    }

    /**
     * Four blocks are matched by identity and two types by instanceof; a class_2302 that is not
     * one of the four gets no seed and is removed, not replanted.
     */
    private static class_1792 replantItem(class_2248 block) {
        if (block == class_2246.field_10293) return class_1802.field_8317;
        if (block == class_2246.field_10609) return class_1802.field_8179;
        if (block == class_2246.field_10247) return class_1802.field_8567;
        if (block == class_2246.field_10341) return class_1802.field_8309;
        if (block instanceof class_2421) return class_1802.field_8790;
        if (block instanceof class_2282) return class_1802.field_8116;
        return null;
    }

    /**
     * Searches only the first 36 slots, or fewer if the inventory is smaller, and returns the
     * lowest matching index, so seeds come from the earliest matching stack.
     */
    private static int findInventoryItem(class_1657 player, class_1792 item) {
        class_1661 inventory = player.method_31548();
        for (int i = 0; i < Math.min(36, inventory.method_5439()); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960() && stack.method_31574(item)) return i;
        }
        return -1;
    }

    /**
     * A stack that reaches zero is replaced with field_8037 instead of being left in the slot.
     */
    private static void consumeOne(class_1263 inventory, int slot) {
        class_1799 stack = inventory.method_5438(slot);
        stack.method_7934(1);
        if (stack.method_7960()) inventory.method_5447(slot, class_1799.field_8037);
        inventory.method_5431();
    }

    /**
     * Each stack from method_9609 is spawned on its own at pos; an empty drop list spawns nothing.
     */
    private static void harvestCrop(class_3218 world, class_2338 pos, class_2680 state, class_1657 player) {
        List<class_1799> drops = class_2248.method_9609(state, world, pos, world.method_8321(pos), player, player.method_6047());
        for (class_1799 drop : drops) class_2248.method_9577(world, pos, drop);
    }
}
