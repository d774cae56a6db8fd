package com.drabevel.features.misc;

import com.drabevel.DrabeVel;

/**
 * Allows preventing endermen from picking up blocks.
 */
public class EndermanNoGriefFeature {

    /**
     * Only logs. The endermanNoGrief value is read on each shouldPreventPickup call.
     */
    public static void register() {
        DrabeVel.LOGGER.info("[Torch & Timber] Enderman no-grief registered.");
    }

    /** Returns true when picking up blocks should be suppressed. */
    public static boolean shouldPreventPickup() {
        return DrabeVel.getConfig().misc.endermanNoGrief;
    }
}
