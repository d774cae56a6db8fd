/*
 * Replaces the 0.0 literal in method_6061 of class_1309 with a cosine derived from
 * config.tools.shieldAngleMultiplier when config.tools.shieldImprovements is on. A multiplier of 1
 * would give cos 90° = 0, the same as the literal, so the formula meets the vanilla value at its
 * lower bound.
 */
package com.drabevel.mixin;

import com.drabevel.DrabeVel;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_1309.class)
public abstract class ShieldItemMixin {

    @ModifyConstant(method = "method_6061", constant = @Constant(doubleValue = 0.0))
    private double drabevel$increaseShieldBlockingAngle(double vanillaThreshold) {
        var config = DrabeVel.getConfig();
        if (config == null
                || config.tools == null
                || !config.tools.shieldImprovements) {
            return vanillaThreshold;
        }

        float multiplier = config.tools.shieldAngleMultiplier;
        // Non-finite values and multipliers at or below 1 keep the literal 0.0.
        if (!Float.isFinite(multiplier) || multiplier <= 1.0f) {
            return vanillaThreshold;
        }

        // The multiplier is capped at 1.8. For example, 1.5 gives cos(180 − 135) = cos 45° ≈
        // 0.707, and 1.8 or more gives cos 18° ≈ 0.951.
        double effectiveMultiplier = Math.min(1.8, multiplier);
        return Math.cos(Math.toRadians(180.0 - (90.0 * effectiveMultiplier)));
    }
}
