/*
 * Hooks two methods of class_1309. One multiplies the float returned by method_6029 for class_1657
 * instances when method_5681 and method_5799 are both true and config.exploration.betterSwimming
 * is on. The other runs at the head of method_16077 for class_3222 instances: it first reports the
 * death to DeathRecoveryFeature, then skips the vanilla body when shouldKeepInventory returns
 * true. PlayerMixin and ServerPlayerEntityMixin carry the same DeathRecoveryFeature flow on from
 * here.
 */
package com.drabevel.mixin;

import com.drabevel.DrabeVel;
import com.drabevel.features.death.DeathRecoveryFeature;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    @Inject(method = "method_6029()F", at = @At("RETURN"), cancellable = true)
    private void drabevel$improveSwimmingSpeed(CallbackInfoReturnable<Float> cir) {
        class_1309 self = (class_1309) (Object) this;
        // Non-players, and players for whom either check is false, keep the vanilla value.
        if (!(self instanceof class_1657 player && player.method_5681() && player.method_5799())) {
            return;
        }

        var config = DrabeVel.getConfig();
        if (config == null
                || config.exploration == null
                || !config.exploration.betterSwimming) {
            return;
        }

        float multiplier = config.exploration.swimmingSpeedMultiplier;
        // Only multipliers above 1 apply, and they are capped at 3. For example, a return of 0.5
        // with multiplier 4 becomes 1.5.
        if (!Float.isFinite(multiplier) || multiplier <= 1.0f) {
            return;
        }

        cir.setReturnValue(cir.getReturnValue() * Math.min(3.0f, multiplier));
    }

    @Inject(method = "method_16077", at = @At("HEAD"), cancellable = true)
    private void drabevel$onDeath(CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;
        if (!(self instanceof class_3222 player)) {
            return;
        }

        // This call comes before the keep-inventory check, so the feature sees every class_3222
        // death whether or not the vanilla body is later cancelled.
        DeathRecoveryFeature.onPlayerDeath(player);

        // Cancelling at HEAD means none of method_16077's own code runs for this player.
        if (DeathRecoveryFeature.shouldKeepInventory()) {
            ci.cancel();
        }
    }
}
