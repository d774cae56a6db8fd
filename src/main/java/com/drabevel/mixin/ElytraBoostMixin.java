/*
 * Multiplies the 1.5 literal in method_5773 of class_1671 by elytraBoostMultiplier when
 * elytraImprovements is on.
 */
package com.drabevel.mixin;

import com.drabevel.DrabeVel;
import com.drabevel.config.DrabeVelConfig;

import net.minecraft.class_1671;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_1671.class)
public abstract class ElytraBoostMixin {

    /**
     * Scales the 1.5 boost constant used in the rocket's tick,
     * with the multiplier capped at 3.
     */
    @ModifyConstant(
            method = "method_5773",
            constant = @Constant(doubleValue = 1.5)
    )
    private double drabevel$scaleFireworkBoost(double vanillaBoost) {
        DrabeVelConfig config = DrabeVel.getConfig();
        if (config == null || config.exploration == null || !config.exploration.elytraImprovements) return vanillaBoost;

        float multiplier = config.exploration.elytraBoostMultiplier;
        // A NaN or infinite multiplier, or one of 1 or less, keeps the literal; 2.0 gives 3.0, and
        // 10 is capped so the result is 4.5.
        if (!Float.isFinite(multiplier) || multiplier <= 1f) return vanillaBoost;
        return vanillaBoost * Math.min(3f, multiplier);
    }
}
