/*
 * Turns a dead player's inventory into a temporary chest and later removes it. storeInventory
 * places a chest near the player, moves every non-empty stack into it, scatters overflow and
 * empties the player's slots, then records an expiry tick in EXPIRY keyed by dimension and
 * position. An end-of-world-tick listener checks EXPIRY once a second per world, scattering an
 * expired chest's contents and replacing it with air.
 */
package com.drabevel.features.death;

import com.drabevel.DrabeVel;
import com.drabevel.config.DrabeVelConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1264;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

public final class DeathChestFeature {
    /**
     * Expiry game time per placed chest; a second chest at the same spot in the same dimension
     * replaces the earlier entry.
     */
    private static final Map<ChestKey, Long> EXPIRY = new HashMap<>();

    private DeathChestFeature() {}

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(DeathChestFeature::expireOldChests);
        DrabeVel.LOGGER.info("[Torch & Timber] Timed death chests registered.");
    }

    public static boolean isEnabled() {
        DrabeVelConfig config = DrabeVel.getConfig();
        return config != null && config.death != null && config.death.deathChestEnabled;
    }

    public static int getDuration() {
        DrabeVelConfig config = DrabeVel.getConfig();
        if (config == null || config.death == null) return 6000;
        // Clamps the configured duration to 600..100000 ticks: 300 becomes 600, 200000 becomes
        // 100000, and 6000 stays 6000.
        return Math.max(600, Math.min(100000, config.death.deathChestDuration));
    }

    public static boolean storeInventory(class_3222 player) {
        // Returns false with the inventory untouched when chests are off, the world is not a
        // server world, no spot is found or the chest cannot be set.
        if (!isEnabled() || !(player.method_37908() instanceof class_3218 world)) return false;

        class_1661 playerInventory = player.method_31548();
        class_2338 chestPos = findChestPosition(world, player.method_24515());
        if (chestPos == null) return false;

        class_2680 chestState = class_2246.field_10034.method_9564();
        if (!world.method_8501(chestPos, chestState)) return false;

        class_2586 blockEntity = world.method_8321(chestPos);
        if (!(blockEntity instanceof class_2595 chest)) {
            // Undo the placement if no chest block entity appeared, so no empty chest is left and
            // the player keeps their items.
            world.method_8501(chestPos, class_2246.field_10124.method_9564());
            return false;
        }

        int chestSlot = 0;
        for (int slot = 0; slot < playerInventory.method_5439(); slot++) {
            class_1799 stack = playerInventory.method_5438(slot);
            if (stack.method_7960()) continue;

            // Fills empty chest slots in pieces no larger than the max stack size; e.g. a count of
            // 100 with max 64 takes one slot of 64 and one of 36.
            class_1799 stored = stack.method_7972();
            while (!stored.method_7960() && chestSlot < chest.method_5439()) {
                while (chestSlot < chest.method_5439() && !chest.method_5438(chestSlot).method_7960()) {
                    chestSlot++;
                }
                if (chestSlot >= chest.method_5439()) break;

                int amount = Math.min(stored.method_7947(), stored.method_7914());
                chest.method_5447(chestSlot++, stored.method_46651(amount));
                stored.method_7934(amount);
            }

            // Whatever did not fit once the chest is full drops at the chest's centre; the player
            // slot is cleared either way.
            if (!stored.method_7960()) {
                class_1264.method_5449(world, chestPos.method_10263() + 0.5, chestPos.method_10264() + 0.5, chestPos.method_10260() + 0.5, stored);
            }
            playerInventory.method_5447(slot, class_1799.field_8037);
        }

        chest.method_5431();
        world.method_8413(chestPos, chestState, chestState, 3);
        // Expiry example: placed at game time 1000 with the default duration, the chest is due at
        // 7000.
        EXPIRY.put(new ChestKey(world.method_27983(), chestPos.method_10062()), world.method_8510() + getDuration());
        playerInventory.method_5431();
        return true;
    }

    /**
     * Tries squares of radius 0, 1 and 2 at the same level, one above, then one below; the first
     * replaceable spot on a solid top face that accepts a chest wins, else null.
     */
    private static class_2338 findChestPosition(class_3218 world, class_2338 origin) {
        for (int radius = 0; radius <= 2; radius++) {
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    for (int dy : new int[]{0, 1, -1}) {
                        class_2338 candidate = origin.method_10069(dx, dy, dz);
                        if (world.method_8320(candidate).method_45474()
                                && world.method_8320(candidate.method_10074()).method_26206(world, candidate.method_10074(), class_2350.field_11036)
                                && class_2246.field_10034.method_9564().method_26184(world, candidate)) {
                            return candidate.method_10062();
                        }
                    }
                }
            }
        }
        return null;
    }

    private static void expireOldChests(class_3218 world) {
        // Works only on game times divisible by 20; a chest due at 7010 is therefore removed at
        // 7020.
        if (world.method_8510() % 20L != 0L || EXPIRY.isEmpty()) return;
        Iterator<Map.Entry<ChestKey, Long>> iterator = EXPIRY.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<ChestKey, Long> entry = iterator.next();
            ChestKey key = entry.getKey();
            // Each world handles only entries from its own dimension; the rest wait for their own
            // world's tick.
            if (!key.dimension().equals(world.method_27983()) || world.method_8510() < entry.getValue()) continue;
            // If the chest was already broken or replaced, no block is touched and the entry is
            // just dropped.
            if (world.method_8320(key.pos()).method_27852(class_2246.field_10034)) {
                class_2586 entity = world.method_8321(key.pos());
                if (entity instanceof class_2595 chest) class_1264.method_5451(world, key.pos(), chest);
                world.method_8652(key.pos(), class_2246.field_10124.method_9564(), 3);
            }
            iterator.remove();
        }
    }

    private record ChestKey(class_5321<class_1937> dimension, class_2338 pos) {}
}
