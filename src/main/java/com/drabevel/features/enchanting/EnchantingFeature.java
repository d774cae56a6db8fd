/*
 * Scales an enchanting power by the configured bonus multiplier and caps anvil cost. Both read the
 * config on each call and return the input, or 40 for the cap, when the config or its toggle is
 * absent.
 */
package com.drabevel.features.enchanting;

import com.drabevel.DrabeVel;
import com.drabevel.config.DrabeVelConfig;

public final class EnchantingFeature {
    private EnchantingFeature() {}

    public static void register() {
        DrabeVel.LOGGER.info("[Torch & Timber] Enchanting modifiers registered.");
    }

    public static int getModifiedPower(int originalPower) {
        DrabeVelConfig config = DrabeVel.getConfig();
        if (config == null || config.enchanting == null || !config.enchanting.betterEnchantingOdds) {
            return originalPower;
        }

        float multiplier = config.enchanting.enchantingBonusMultiplier;
        if (!Float.isFinite(multiplier)) {
            return originalPower;
        }

        // The multiplier is held to 1–3, so power is never lowered, and the result to 0–100: 30 ×
        // 1.5 gives 45, while 50 × 3 gives 150, which becomes 100.
        return Math.max(0, Math.min(100, Math.round(originalPower * Math.max(1.0F, Math.min(3.0F, multiplier)))));
    }

    public static int getAnvilMaxCost() {
        DrabeVelConfig config = DrabeVel.getConfig();
        if (config == null || config.enchanting == null || !config.enchanting.anvilCostSoftCap) {
            return 40;
        }

        return Math.max(1, Math.min(40, config.enchanting.anvilMaxCost));
    }
}
