/*
 * Two hooks on class_1548, each gated by a CreeperFeature flag: after every method_5773 call,
 * field_7228 is reset to 60, and at the start of method_7006, field_7225 is halved.
 */
package com.drabevel.mixin;

import com.drabevel.features.misc.CreeperFeature;

import net.minecraft.class_1548;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1548.class)
public abstract class CreeperEntityMixin {
    @Shadow private int field_7228;
    @Shadow private int field_7225;

    /**
     * TAIL places the reset after the method's own updates to field_7228, so it takes effect on
     * every call.
     */
    @Inject(method = "method_5773", at = @At("TAIL"))
    private void drabevel$quietCreeper(CallbackInfo ci) {
        if (CreeperFeature.isQuietCreeper()) {
            // Keep the fuse time fixed at 60 ticks
            this.field_7228 = 60;
        }
    }

    @Inject(method = "method_7006", at = @At("HEAD"))
    private void drabevel$reducedGriefing(CallbackInfo ci) {
        // The int cast truncates, so 3 becomes 1 and 1 becomes 0. The field itself is overwritten,
        // so each call halves whatever value it finds.
        if (CreeperFeature.isReducedGriefing()) {
            // Halve the explosion radius to reduce block-breaking
            this.field_7225 = (int)(this.field_7225 * 0.5f);
        }
    }
}
