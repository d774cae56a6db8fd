/*
 * Forces method_27352 of class_2244 to return true while sleep.bedsDuringDay is on; otherwise the
 * method's own result is kept.
 */
package com.drabevel.mixin;

import com.drabevel.DrabeVel;

import net.minecraft.class_2244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2244.class)
public abstract class BedBlockMixin {
    /**
     * A RETURN injection runs after the original logic, so setReturnValue replaces the result at
     * each return point.
     */
    @Inject(method = "method_27352", at = @At("RETURN"), cancellable = true)
    private static void drabevel$allowDaySleep(CallbackInfoReturnable<Boolean> cir) {
        if (DrabeVel.getConfig().sleep.bedsDuringDay) {
            cir.setReturnValue(true);
        }
    }
}
