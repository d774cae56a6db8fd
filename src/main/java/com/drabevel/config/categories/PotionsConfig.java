/*
 * Potion, stew and food settings held as public mutable fields; stack sizes are integers
 * defaulting to 16, and the duration and saturation multipliers are floats above 1.0.
 */
package com.drabevel.config.categories;

public class PotionsConfig {
    public boolean stackablePotions = true;
    public int potionStackSize = 16;
    public boolean stackableStews = true;
    public int stewStackSize = 16;
    public boolean longerPotionDurations = false;
    public float potionDurationMultiplier = 1.5f;
    public boolean betterTooltips = true;
    public boolean foodSaturationImprovements = true;
    public float saturationMultiplier = 1.2f;
    public boolean cakeImprovements = false;
}
