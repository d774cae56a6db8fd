/*
 * Farming settings held as public mutable fields: switches for harvesting, replanting, growth,
 * bone meal, trampling, farmland and seed drops, plus float multipliers and an integer harvest
 * radius defaulting to 1.
 */
package com.drabevel.config.categories;

public class FarmingConfig {
    public boolean rightClickHarvest = true;
    public boolean autoReplant = true;
    public boolean fasterCropGrowth = true;
    public float growthMultiplier = 1.5f;
    public boolean boneMealMoreEffective = true;
    public float boneMealMultiplier = 1.5f;
    public boolean noCropTrampling = true;
    public boolean farmlandNeverDries = true;
    public boolean betterSeedDrops = true;
    public float seedDropMultiplier = 1.5f;
    public boolean oneClickHarvestArea = true;
    public int harvestAreaRadius = 1;
}
