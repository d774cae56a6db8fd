/*
 * Answers two misc config questions by reading the current config on every call, so nothing is
 * cached; register only writes a log line and hooks nothing.
 */
package com.drabevel.features.misc;

import com.drabevel.DrabeVel;

/**
 * Exposes the {@code misc.quietCreeper} and {@code misc.reducedExplosionGriefing} settings.
 */
public class CreeperFeature {

    public static void register() {
        DrabeVel.LOGGER.info("[Torch & Timber] Creeper feature registered.");
    }

    public static boolean isQuietCreeper() {
        return DrabeVel.getConfig().misc.quietCreeper;
    }

    public static boolean isReducedGriefing() {
        return DrabeVel.getConfig().misc.reducedExplosionGriefing;
    }
}
