/*
 * Rewrites the literals 0.9 and 0.45 in method_7534 of class_1690 when boatImprovements is on and
 * boatSpeedMultiplier is finite and above 1, with the multiplier capped at 3. Each literal f
 * becomes 1 - (1 - f) / m, which divides its gap to 1 by m, and the results are bounded by 0.995
 * and 0.95.
 */
package com.drabevel.mixin;

import com.drabevel.DrabeVel;
import com.drabevel.config.DrabeVelConfig;

import net.minecraft.class_1690;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_1690.class)
public abstract class BoatEntityMixin {
    @ModifyConstant(method = "method_7534", constant = @Constant(floatValue = 0.9f))
    private float drabevel$reduceWaterDrag(float original) {
        DrabeVelConfig config = DrabeVel.getConfig();
        if (config == null || config.exploration == null || !config.exploration.boatImprovements) return original;
        float multiplier = config.exploration.boatSpeedMultiplier;
        if (!Float.isFinite(multiplier) || multiplier <= 1f) return original;
        multiplier = Math.min(3f, multiplier);
        // With m = 2, 0.9 becomes 1 - 0.1 / 2 = 0.95; with m = 3 it becomes about 0.967.
        return Math.min(0.995f, 1f - ((1f - original) / multiplier));
    }

    @ModifyConstant(method = "method_7534", constant = @Constant(floatValue = 0.45f))
    private float drabevel$reduceLandDrag(float original) {
        DrabeVelConfig config = DrabeVel.getConfig();
        if (config == null || config.exploration == null || !config.exploration.boatImprovements) return original;
        float multiplier = config.exploration.boatSpeedMultiplier;
        if (!Float.isFinite(multiplier) || multiplier <= 1f) return original;
        multiplier = Math.min(3f, multiplier);
        // With m = 2, 0.45 becomes 1 - 0.55 / 2 = 0.725; with m = 3 it becomes about 0.817.
        return Math.min(0.95f, 1f - ((1f - original) / multiplier));
    }
}
