/*
 * Two hooks on class_2344. One redirects the static method_10125 call inside method_9554 so the
 * call is made only when the config is missing or noCropTrampling is off; otherwise nothing runs
 * in its place. The other runs after method_9514 and, with farmlandNeverDries on, raises the
 * field_12510 property of the block at pos to 7 if it is lower.
 */
package com.drabevel.mixin;

import com.drabevel.DrabeVel;
import com.drabevel.config.DrabeVelConfig;

import net.minecraft.class_2344;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2344.class)
public abstract class FarmlandBlockMixin {

    @Redirect(
            method = "method_9554",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_2344;method_10125(Lnet/minecraft/class_1297;Lnet/minecraft/class_2680;Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;)V"
            )
    )
    private void drabevel$preventTrampling(
            net.minecraft.class_1297 entity,
            net.minecraft.class_2680 state,
            net.minecraft.class_1937 world,
            net.minecraft.class_2338 pos) {
        DrabeVelConfig config = DrabeVel.getConfig();
        if (config == null || config.farming == null || !config.farming.noCropTrampling) {
            // Skipping this call is the redirect's only effect; the rest of method_9554 still
            // runs.
            class_2344.method_10125(entity, state, world, pos);
        }
    }

    @Inject(method = "method_9514", at = @At("TAIL"))
    private void drabevel$keepFarmlandMoist(
            net.minecraft.class_2680 state,
            net.minecraft.class_3218 world,
            net.minecraft.class_2338 pos,
            net.minecraft.class_5819 random,
            CallbackInfo ci) {
        DrabeVelConfig config = DrabeVel.getConfig();
        if (config == null || config.farming == null || !config.farming.farmlandNeverDries) return;

        // Reads the current state from the world instead of using the argument, since the tick may
        // have changed the block. If it is no longer a class_2344 or lacks the property, nothing
        // is written.
        net.minecraft.class_2680 current = world.method_8320(pos);
        if (!(current.method_26204() instanceof class_2344)) return;
        if (!current.method_28498(net.minecraft.class_2741.field_12510)) return;

        int moisture = current.method_11654(net.minecraft.class_2741.field_12510);
        // Only values below 7 cause a write, so a value already at 7 triggers no block update.
        if (moisture < 7) {
            world.method_8652(pos, current.method_11657(net.minecraft.class_2741.field_12510, 7), 2);
        }
    }
}
