/*
 * Replaces the int argument of method_33816 on class_5838 with config.sleep.sleepPercentage
 * expressed as a whole percentage, when config.sleep.fewerPlayersToSleep is on.
 */
package com.drabevel.mixin;

import com.drabevel.DrabeVel;

import net.minecraft.class_5838;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_5838.class)
public abstract class SleepManagerMixin {

    /**
     * argsOnly with HEAD swaps the parameter before any of the method's code reads it.
     */
    @ModifyVariable(method = "method_33816(I)I", at = @At("HEAD"), argsOnly = true)
    private int drabevel$modifySleepPercentage(int vanillaPercentage) {
        var config = DrabeVel.getConfig();
        if (config == null
                || config.sleep == null
                || !config.sleep.fewerPlayersToSleep) {
            return vanillaPercentage;
        }

        float percentage = config.sleep.sleepPercentage;
        // A NaN or infinite fraction leaves the vanilla argument in place.
        if (!Float.isFinite(percentage)) {
            return vanillaPercentage;
        }

        // The fraction is multiplied by 100, rounded and clamped to 5..100: 0.5 gives 50, 0.01
        // gives 5, and 1.5 gives 100.
        return Math.max(5, Math.min(100, Math.round(percentage * 100.0f)));
    }
}
