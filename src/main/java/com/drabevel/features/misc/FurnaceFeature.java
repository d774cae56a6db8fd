package com.drabevel.features.misc;

import com.drabevel.DrabeVel;
import com.drabevel.config.DrabeVelConfig;

/**
 * Adds configurable improved furnace fuel efficiency by multiplying vanilla fuel burn times.
 */
public final class FurnaceFeature {

    private FurnaceFeature() {}

    public static void register() {
        DrabeVel.LOGGER.info("[Torch & Timber] Furnace fuel modifier registered.");
    }

    /**
     * Returns a modified furnace fuel burn time based on config toggles and multiplier.
     *
     * @param originalTime vanilla fuel ticks
     * @return adjusted ticks, or original when disabled
     */
    public static int getModifiedFuelTime(int originalTime) {
        DrabeVelConfig config = DrabeVel.getConfig();
        // A missing config, a missing misc section or the toggle being off all return the vanilla
        // burn time unchanged.
        if (config == null || config.misc == null || !config.misc.betterFurnaceFuel) {
            return originalTime;
        }

        float multiplier = config.misc.furnaceFuelMultiplier;
        // NaN or infinite multipliers fall back to vanilla. Without this, Math.round would give 0
        // for NaN.
        if (!Float.isFinite(multiplier)) {
            return originalTime;
        }

        // Clamped to 1..5, so fuel never burns shorter than vanilla. Example: 200 ticks at 1.5
        // gives 300, and a multiplier of 8 is treated as 5, giving 1000.
        multiplier = Math.max(1.0F, Math.min(5.0F, multiplier));
        // Zero or negative times pass through unscaled.
        if (originalTime <= 0) {
            return originalTime;
        }

        // The result never exceeds Integer.MAX_VALUE / 2 (1073741823).
        return Math.min(Integer.MAX_VALUE / 2, Math.round(originalTime * multiplier));
    }
}
