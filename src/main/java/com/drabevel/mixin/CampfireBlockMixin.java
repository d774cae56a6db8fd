/*
 * Cancels method_29288 of class_3922 before its body runs when unlimitedCampfire is on and the
 * entity argument is null. Calls that pass an entity, and every call while the option is off, run
 * normally.
 */
package com.drabevel.mixin;

import com.drabevel.DrabeVel;
import com.drabevel.config.DrabeVelConfig;

import net.minecraft.class_3922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3922.class)
public abstract class CampfireBlockMixin {

    /**
     * HEAD with cancellable = true lets ci.cancel() skip the whole method body.
     */
    @Inject(method = "method_29288", at = @At("HEAD"), cancellable = true)
    private static void drabevel$preventRainExtinguish(
            net.minecraft.class_1297 entity,
            net.minecraft.class_1936 world,
            net.minecraft.class_2338 pos,
            net.minecraft.class_2680 state,
            CallbackInfo ci) {
        DrabeVelConfig config = DrabeVel.getConfig();
        if (config == null || config.misc == null || !config.misc.unlimitedCampfire) return;
        if (entity == null) {
            ci.cancel();
        }
    }
}
