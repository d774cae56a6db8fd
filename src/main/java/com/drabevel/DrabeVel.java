/*
 * Mod entry point that loads the settings into a shared static field before feature handlers are
 * registered, so those handlers can read them through getConfig. It then registers a
 * server-started hook that only logs. saveConfig writes that same shared instance back to disk.
 */
package com.drabevel;

import com.drabevel.config.DrabeVelConfig;
import com.drabevel.features.FeatureRegistry;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DrabeVel implements ModInitializer {

    public static final String MOD_ID = "torchtimber";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Null until onInitialize has run, which is why client code checks getConfig for null before
     * reading it.
     */
    private static DrabeVelConfig config;

    @Override
    public void onInitialize() {
        LOGGER.info("[Torch & Timber] Initializing...");

        // Load config first
        config = DrabeVelConfig.load();

        // Register all feature handlers
        FeatureRegistry.registerAll();

        // Server lifecycle events
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            LOGGER.info("[Torch & Timber] Server started. All features active.");
        });

        LOGGER.info("[Torch & Timber] Initialization complete!");
    }

    public static DrabeVelConfig getConfig() {
        return config;
    }

    /**
     * Relies on onInitialize having set config first.
     */
    public static void saveConfig() {
        config.save();
    }
}
