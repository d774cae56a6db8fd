/*
 * Scales the float that comp_2492 of class_4174 returns by config.potions.saturationMultiplier
 * whenever config.potions.foodSaturationImprovements is on, and otherwise leaves the vanilla value
 * alone. The injection runs at RETURN, so it adjusts the value vanilla already computed instead of
 * replacing the method body.
 */
package com.drabevel.mixin;

import com.drabevel.DrabeVel;

import net.minecraft.class_4174;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4174.class)
public abstract class FoodComponentMixin {

    @Inject(method = "comp_2492", at = @At("RETURN"), cancellable = true)
    private void drabevel$modifyFoodSaturation(CallbackInfoReturnable<Float> cir) {
        var config = DrabeVel.getConfig();
        // A missing config or potions section counts as disabled, so the hook cannot fail before
        // configuration exists.
        if (config == null
                || config.potions == null
                || !config.potions.foodSaturationImprovements) {
            return;
        }

        float multiplier = config.potions.saturationMultiplier;
        // A NaN or infinite multiplier leaves the vanilla value in place rather than spreading
        // into the result.
        if (!Float.isFinite(multiplier)) {
            return;
        }

        // The multiplier is clamped to 0..5 and the product is floored at 0. For example, a
        // vanilla 0.6 with multiplier 1.5 gives 0.9, a multiplier of 8 acts as 5, and -2 acts as 0
        // and yields 0.
        multiplier = Math.max(0.0f, Math.min(5.0f, multiplier));
        cir.setReturnValue(Math.max(0.0f, cir.getReturnValue() * multiplier));
    }
}
