/*
 * Turns potion settings into effective values: each getter reads the current potions config on
 * every call and returns the neutral value, stack size 1 or multiplier 1.0, when its toggle is
 * off.
 */
package com.drabevel.features.potions;

import com.drabevel.DrabeVel;
import com.drabevel.config.categories.PotionsConfig;

/**
 * Exposes potion and stew stack-size settings and the potion duration multiplier.
 */
public class PotionStackFeature {

    public static void register() {
        DrabeVel.LOGGER.info("[Torch & Timber] Potion stack feature registered.");
    }

    public static int getPotionStackSize() {
        PotionsConfig cfg = DrabeVel.getConfig().potions;
        if (!cfg.stackablePotions)
            return 1;
        // With the toggle on the configured size is returned unchanged, so 16 in the config gives
        // 16.
        return cfg.potionStackSize;
    }

    public static int getStewStackSize() {
        PotionsConfig cfg = DrabeVel.getConfig().potions;
        if (!cfg.stackableStews)
            return 1;
        return cfg.stewStackSize;
    }

    public static float getPotionDurationMultiplier() {
        PotionsConfig cfg = DrabeVel.getConfig().potions;
        if (!cfg.longerPotionDurations)
            return 1.0f;
        return cfg.potionDurationMultiplier;
    }
}
