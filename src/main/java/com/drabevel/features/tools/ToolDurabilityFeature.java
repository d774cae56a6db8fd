package com.drabevel.features.tools;

import com.drabevel.DrabeVel;

/**
 * Exposes the {@code toolsDontBreak} setting.
 */
public class ToolDurabilityFeature {

    /**
     * Only logs. toolsDontBreak is read on every shouldPreventBreak call.
     */
    public static void register() {
        DrabeVel.LOGGER.info("[Torch & Timber] Tool durability feature registered.");
    }

    /** Returns true when tools should be kept from breaking. */
    public static boolean shouldPreventBreak() {
        return DrabeVel.getConfig().tools.toolsDontBreak;
    }
}
