/*
 * Enchanting and anvil settings held as public mutable fields: on/off switches paired with a
 * multiplier or a cost cap, each starting at its default.
 */
package com.drabevel.config.categories;

public class EnchantingConfig {
    public boolean betterEnchantingOdds = true;
    public float enchantingBonusMultiplier = 1.2f;
    public boolean anvilCostSoftCap = true;
    public int anvilMaxCost = 30;
    public boolean betterMending = true;
    public float mendingMultiplier = 1.5f;
    public boolean easierTemplateDuplication = true;
}
