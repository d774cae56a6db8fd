package com.drabevel.config.categories;

/**
 * Plain settings holder; nothing here checks ranges, so the code that reads these fields applies
 * any bounds.
 */
public class DeathConfig {
    public String keepInventoryMode = "none"; // none, tools, armor, full
    public boolean deathChestEnabled = true; // Toggle individual death chests
    /**
     * DeathChestFeature.getDuration clamps this to 600..100000 ticks.
     */
    public int deathChestDuration = 6000; // 5 minutes in ticks
    public boolean xpRecovery = true;
    /**
     * Clamped to 0..1 on death; a non-finite value falls back to 0.5.
     */
    public float xpRecoveryPercent = 0.5f; // 50%
    public boolean deathLocationWaypoint = true;
    public boolean disableItemDespawn = false;
}
