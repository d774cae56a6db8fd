package com.drabevel.mixin;

import com.drabevel.features.misc.EndermanNoGriefFeature;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net/minecraft/class_1560$class_1563")
public abstract class EndermanEntityMixin {

    /**
     * Prevent Endermen from picking up blocks when the feature is enabled
     * by keeping the pick-up goal from starting.
     */
    @Inject(method = "method_6264", at = @At("HEAD"), cancellable = true)
    private void drabevel$preventPickup(CallbackInfoReturnable<Boolean> cir) {
        // Answers false at the start, so the original method body is skipped while the feature is
        // on; otherwise it runs as usual.
        if (EndermanNoGriefFeature.shouldPreventPickup()) {
            cir.setReturnValue(false);
        }
    }
}
