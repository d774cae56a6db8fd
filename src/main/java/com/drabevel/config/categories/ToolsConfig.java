/*
 * Tool settings held as public mutable fields; tree felling and vein mining each pair a switch
 * with an integer limit (64 and 16), and vein mining also has a key stored as "v".
 */
package com.drabevel.config.categories;

public class ToolsConfig {
    public boolean toolsDontBreak = true;
    public boolean betterDurabilityDisplay = true;
    public boolean treeFelling = true;
    public int treeFellingLimit = 64;
    public boolean veinMining = true;
    public int veinMiningLimit = 16;
    public String veinMiningKeybind = "v";
    public boolean autoSmeltOres = false;
    public boolean shieldImprovements = true;
    public float shieldAngleMultiplier = 1.3f;
    public boolean totemImprovements = true;
    public int totemCooldownReduction = 50;
}
