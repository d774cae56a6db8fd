/*
 * Movement and pickup settings held as public mutable fields; each boolean switch sits beside a
 * float multiplier named for it, and every multiplier defaults above 1.0.
 */
package com.drabevel.config.categories;

public class ExplorationConfig {
    public boolean itemMagnet = true;
    public float pickupRangeMultiplier = 1.5f;
    public boolean betterSwimming = true;
    public float swimmingSpeedMultiplier = 1.2f;
    public boolean elytraImprovements = true;
    public float elytraBoostMultiplier = 1.1f;
    public boolean boatImprovements = true;
    public float boatSpeedMultiplier = 1.3f;
    public boolean leadImprovements = true;
    public float leadRangeMultiplier = 1.5f;
}
