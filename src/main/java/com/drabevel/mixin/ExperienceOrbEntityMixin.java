/*
 * When betterMending is on, scales the third argument that method_35051 passes to
 * class_1890.method_60168; the call itself is left in place.
 */
package com.drabevel.mixin;

import com.drabevel.DrabeVel;
import com.drabevel.config.DrabeVelConfig;

import net.minecraft.class_1303;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_1303.class)
public abstract class ExperienceOrbEntityMixin {

    @ModifyArg(
            method = "method_35051",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1890;method_60168(Lnet/minecraft/class_3218;Lnet/minecraft/class_1799;I)I"
            ),
            index = 2
    )
    private int drabevel$boostMendingRepair(int vanillaXp) {
        DrabeVelConfig config = DrabeVel.getConfig();
        if (config == null || config.enchanting == null || !config.enchanting.betterMending) return vanillaXp;

        float multiplier = config.enchanting.mendingMultiplier;
        // Amounts of zero or less, and multipliers that are not finite or not above 1, pass
        // through unchanged.
        if (!Float.isFinite(multiplier) || multiplier <= 1f || vanillaXp <= 0) return vanillaXp;
        // The multiplier is capped at 5 and the result at 100000, and the result is never below
        // the input; 7 at 1.5 gives round(10.5) = 11.
        return Math.max(vanillaXp, Math.min(100_000, Math.round(vanillaXp * Math.min(multiplier, 5f))));
    }
}
