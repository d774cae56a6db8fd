/*
 * Static accessors that read the villagers section of the config on every call and return fixed
 * defaults when a toggle is off: a restock interval of 2 and a price multiplier of 1.0. register
 * only writes a log line.
 */
package com.drabevel.features.villagers;

import com.drabevel.DrabeVel;
import com.drabevel.config.categories.VillagerConfig;

/**
 * Villager trade enhancements feature.
 *
 * - Reduced price inflation
 * - Faster trade restock
 * - Trade locking
 */
public class VillagerTradeFeature {

    public static void register() {
        DrabeVel.LOGGER.info("[Torch & Timber] Villager trade feature registered.");
    }

    public static int getRestockInterval() {
        VillagerConfig cfg = DrabeVel.getConfig().villagers;
        // When fasterRestock is on, restockInterval is returned exactly as configured, with no
        // clamping.
        if (!cfg.fasterRestock) return 2;
        return cfg.restockInterval;
    }

    public static float getPriceMultiplier() {
        VillagerConfig cfg = DrabeVel.getConfig().villagers;
        if (!cfg.reducedPriceInflation) return 1.0f;
        return cfg.priceMultiplier;
    }

    public static boolean shouldLockTrades() {
        return DrabeVel.getConfig().villagers.lockTrades;
    }
}
