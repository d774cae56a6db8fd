/*
 * Tops up the player's partial stacks from every class_1263 block entity in a cube around the
 * player, when restockFromNearby is on. restockFromNearby walks each position in the cube and
 * hands each container it finds to restockFromInventory, which moves items one source slot at a
 * time. Only source stacks that are damageable or carry component field_50075 are moved.
 */
package com.drabevel.features.inventory;

import com.drabevel.DrabeVel;
import com.drabevel.config.categories.InventoryConfig;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_9334;

/**
 * Restock: tops up the player's partial stacks of damageable or food items
 * from containers within a configurable radius.
 */
public class RestockFeature {

    public static void register() {
        DrabeVel.LOGGER.info("[Torch & Timber] Restock feature registered.");
    }

    /**
     * Pull matching items from nearby containers into the player's inventory.
     */
    public static void restockFromNearby(class_1657 player) {
        InventoryConfig cfg = DrabeVel.getConfig().inventory;
        if (!cfg.restockFromNearby) return;

        class_1937 world = player.method_37908();
        class_2338 playerPos = player.method_24515();
        // The cube has side 2r+1, so r=3 checks 343 positions and r=0 checks only the player's own
        // block.
        int radius = cfg.restockRadius;

        for (class_2338 pos : class_2338.method_10097(
                playerPos.method_10069(-radius, -radius, -radius),
                playerPos.method_10069(radius, radius, radius))) {

            class_2586 be = world.method_8321(pos);
            if (be instanceof class_1263 inv) {
                restockFromInventory(player, inv);
            }
        }
    }

    private static void restockFromInventory(class_1657 player, class_1263 source) {
        for (int i = 0; i < source.method_5439(); i++) {
            class_1799 sourceStack = source.method_5438(i);
            if (sourceStack.method_7960()) continue;
            if (!sourceStack.method_7963() && !sourceStack.method_57353().method_57832(class_9334.field_50075)) continue;

            // Each source slot feeds at most one player stack: the first non-empty one that
            // method_7984 matches and that has room. The break ends the search after that
            // transfer.
            for (int j = 0; j < player.method_31548().method_5439(); j++) {
                class_1799 playerStack = player.method_31548().method_5438(j);
                if (playerStack.method_7960()) continue;
                if (!class_1799.method_7984(playerStack, sourceStack)) continue;
                if (playerStack.method_7947() >= playerStack.method_7914()) continue;

                // Moves the lesser of what the source holds and the room left: a player stack of
                // 20 with a max of 64 and a source of 50 moves 44, leaving 6 in the source.
                int transfer = Math.min(sourceStack.method_7947(),
                        playerStack.method_7914() - playerStack.method_7947());
                playerStack.method_7933(transfer);
                sourceStack.method_7934(transfer);

                // A source slot that has been emptied is replaced with field_8037.
                if (sourceStack.method_7960()) {
                    source.method_5447(i, class_1799.field_8037);
                }
                source.method_5431();
                break;
            }
        }
    }
}
