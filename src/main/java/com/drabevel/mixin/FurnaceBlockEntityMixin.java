/*
 * Passes the int returned by method_11200 of class_2609 to FurnaceFeature.getModifiedFuelTime and
 * returns whatever that gives back, so the fuel-time rule lives in FurnaceFeature. The fuel
 * argument is not consulted.
 */
package com.drabevel.mixin;

import com.drabevel.features.misc.FurnaceFeature;

import net.minecraft.class_1799;
import net.minecraft.class_2609;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2609.class)
public abstract class FurnaceBlockEntityMixin {

    /**
     * cancellable is required because setReturnValue on a RETURN callback cancels it with the new
     * value.
     */
    @Inject(method = "method_11200", at = @At("RETURN"), cancellable = true)
    private void drabevel$extendFuelTime(class_1799 fuel, CallbackInfoReturnable<Integer> cir) {
        cir.setReturnValue(FurnaceFeature.getModifiedFuelTime(cir.getReturnValue()));
    }
}
