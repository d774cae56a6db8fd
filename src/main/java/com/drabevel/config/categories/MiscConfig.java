/*
 * Miscellaneous world and item settings held as public mutable fields; the creeper and explosion
 * switches start off, the rest start on, and furnace fuel has a 1.5 multiplier.
 */
package com.drabevel.config.categories;

public class MiscConfig {
    public boolean betterItemFrames = true;
    public boolean betterArmorStands = true;
    public boolean clearTooltips = true;
    public boolean betterAdvancements = true;
    public boolean quietCreeper = false;
    public boolean reducedExplosionGriefing = false;
    public boolean endermanNoGrief = true;
    public boolean betterFurnaceFuel = true;
    public float furnaceFuelMultiplier = 1.5f;
    public boolean unlimitedCampfire = true;
}
