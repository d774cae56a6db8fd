/*
 * Multiplies two distance literals inside method_60965 of class_9817, 10 and 6, by
 * config.exploration.leadRangeMultiplier when config.exploration.leadImprovements is on. Both
 * hooks share the same gate and clamping, so the two values always scale by the same factor and
 * keep their 10:6 ratio.
 */
package com.drabevel.mixin;

import com.drabevel.DrabeVel;

import net.minecraft.class_9817;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_9817.class)
public interface LeashableMixin {

    /**
     * Replaces the 10.0 literal matched in method_60965.
     */
    @ModifyConstant(method = "method_60965", constant = @Constant(doubleValue = 10))
    private static double drabevel$increaseLeashBreakDistance(double vanillaDistance) {
        var config = DrabeVel.getConfig();
        if (config == null
                || config.exploration == null
                || !config.exploration.leadImprovements) {
            return vanillaDistance;
        }

        float multiplier = config.exploration.leadRangeMultiplier;
        // A multiplier at or below 1 and a non-finite value both keep the vanilla number, so this
        // hook can only raise the literal.
        if (!Float.isFinite(multiplier) || multiplier <= 1.0f) {
            return vanillaDistance;
        }

        // The multiplier is capped at 3: 2 gives 20, and 5 gives 30.
        return vanillaDistance * Math.min(3.0f, multiplier);
    }

    /**
     * The same rule applies to the 6.0 literal: multiplier 2 gives 12, and anything above 3 gives
     * 18.
     */
    @ModifyConstant(method = "method_60965", constant = @Constant(doubleValue = 6))
    private static double drabevel$increaseLeashElasticityDistance(double vanillaDistance) {
        var config = DrabeVel.getConfig();
        if (config == null
                || config.exploration == null
                || !config.exploration.leadImprovements) {
            return vanillaDistance;
        }

        float multiplier = config.exploration.leadRangeMultiplier;
        if (!Float.isFinite(multiplier) || multiplier <= 1.0f) {
            return vanillaDistance;
        }

        return vanillaDistance * Math.min(3.0f, multiplier);
    }
}
