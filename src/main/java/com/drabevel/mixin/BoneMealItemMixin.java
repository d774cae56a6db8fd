/*
 * Replaces the method_9652 call inside method_7720 of class_1752. When boneMealMoreEffective is
 * off or the block is not a class_2302, the original call is made once. Otherwise the call is
 * repeated up to the rounded boneMealMultiplier, clamped to 1 to 5, and the block state is read
 * again before each try.
 */
package com.drabevel.mixin;

import com.drabevel.DrabeVel;
import com.drabevel.config.DrabeVelConfig;

import net.minecraft.class_1752;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1752.class)
public abstract class BoneMealItemMixin {

    @Redirect(
            method = "method_7720",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_2256;method_9652(Lnet/minecraft/class_3218;Lnet/minecraft/class_5819;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;)V"
            )
    )
    private static void drabevel$boostCropGrowth(
            net.minecraft.class_2256 fertilizable,
            net.minecraft.class_3218 world,
            net.minecraft.class_5819 random,
            net.minecraft.class_2338 pos,
            net.minecraft.class_2680 originalState) {
        DrabeVelConfig config = DrabeVel.getConfig();
        if (config == null || config.farming == null || !config.farming.boneMealMoreEffective
                || !(originalState.method_26204() instanceof net.minecraft.class_2302)) {
            fertilizable.method_9652(world, random, pos, originalState);
            return;
        }

        float multiplier = config.farming.boneMealMultiplier;
        // A NaN or infinite multiplier falls back to 1, meaning one call; 2.6 rounds to 3 tries,
        // and 0 still gives 1.
        if (!Float.isFinite(multiplier)) multiplier = 1f;
        int attempts = Math.max(1, Math.min(5, Math.round(multiplier)));
        for (int i = 0; i < attempts; i++) {
            net.minecraft.class_2680 current = world.method_8320(pos);
            // Stops as soon as the block at pos changes type, so later calls never act on a block
            // that an earlier call replaced.
            if (current.method_26204() != originalState.method_26204()) return;
            // Also stops once method_9825 is true for the current state, before making another
            // call.
            if (!(current.method_26204() instanceof net.minecraft.class_2302 crop)
                    || crop.method_9825(current)) {
                return;
            }
            fertilizable.method_9652(world, random, pos, current);
        }
    }
}
