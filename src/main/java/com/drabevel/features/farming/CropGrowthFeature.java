package com.drabevel.features.farming;

import com.drabevel.DrabeVel;
import com.drabevel.config.DrabeVelConfig;
import com.drabevel.config.categories.FarmingConfig;

/**
 * Crop growth modifiers driven by the farming config.
 */
public class CropGrowthFeature {

    public static void register() {
        DrabeVel.LOGGER.info("[Torch & Timber] Crop growth feature registered.");
    }

    /**
     * The bound is the random upper limit for a growth attempt, so a higher
     * multiplier must lower the bound.
     */
    public static int getNaturalGrowthBound(int originalBound) {
        DrabeVelConfig config = DrabeVel.getConfig();
        if (config == null || config.farming == null || !config.farming.fasterCropGrowth) return originalBound;

        float multiplier = config.farming.growthMultiplier;
        // Multipliers at or below 1 leave the bound unchanged, so this can only make growth
        // faster.
        if (!Float.isFinite(multiplier) || multiplier <= 1.0F) return originalBound;

        // Divides by the multiplier capped at 5, rounds up and never returns below 1. A bound of
        // 25 gives 13 at 2.0 and 5 at 10.0.
        return Math.max(1, (int) Math.ceil(originalBound / Math.min(multiplier, 5.0F)));
    }

    public static int getGrowthChance(int originalChance) {
        return getNaturalGrowthBound(originalChance);
    }

    /**
     * Returns the bone meal boost amount when applying bone meal growth.
     */
    public static int getBoneMealBoost(int originalBoost) {
        FarmingConfig cfg = DrabeVel.getConfig().farming;
        if (!cfg.boneMealMoreEffective) return originalBoost;
        // The cast truncates toward zero, so a boost of 3 at 1.5 gives 4.
        return (int)(originalBoost * cfg.boneMealMultiplier);
    }

}
