package com.drabevel.features.sleep;

import com.drabevel.DrabeVel;
import com.drabevel.config.categories.SleepConfig;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Applies the "fewer players to sleep" rule. When the toggle is off, every
 * player in the world is returned; when it is on, only sleeping players that
 * are not spectators are returned.
 */
public class SleepFeature {

    public static void register() {
        DrabeVel.LOGGER.info("[Torch & Timber] Sleep feature registered.");
    }

    /** Players that count toward the sleep/day-advance quorum. */
    public static List<class_3222> getSleepingPlayers(class_3218 world) {
        SleepConfig cfg = DrabeVel.getConfig().sleep;
        // Toggle off: the full method_18456 list is returned without any filtering.
        if (!cfg.fewerPlayersToSleep) {
            return world.method_18456();
        }
        // Two filters apply. method_18766 keeps players whose method_7325 is false, then the
        // stream keeps only those whose method_6113 is true. The result is a new list.
        return world.method_18766(player -> !player.method_7325()).stream()
                .filter(player -> player.method_6113()).collect(Collectors.toList());
    }
}
