/*
 * Villager and golem settings held as public mutable fields; restockInterval defaults to 1, and
 * priceMultiplier, the only float here, defaults to 0.75.
 */
package com.drabevel.config.categories;

public class VillagerConfig {
    public boolean fasterRestock = true;
    public int restockInterval = 1;
    public boolean reducedPriceInflation = true;
    public float priceMultiplier = 0.75f;
    public boolean lockTrades = false;
    public boolean betterWorkstationDetection = true;
    public boolean easierHealing = true;
    public boolean improvedGolemSpawning = true;
    public boolean villagersFollowEmerald = false;
}
