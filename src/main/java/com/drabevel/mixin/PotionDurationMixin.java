/*
 * Wraps the method_57402 call inside method_7861 of class_1812 so each class_1293 handed to the
 * consumer can carry a longer duration. When config.potions.longerPotionDurations is off, the
 * original call is made unchanged. When it is on, a wrapping consumer rebuilds each eligible
 * effect with a scaled duration, and every effect it receives is forwarded exactly once.
 */
package com.drabevel.mixin;

import com.drabevel.DrabeVel;

import java.util.function.Consumer;

import net.minecraft.class_1293;
import net.minecraft.class_1812;
import net.minecraft.class_1844;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1812.class)
public abstract class PotionDurationMixin {

    @Redirect(
            method = "method_7861",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1844;method_57402(Ljava/util/function/Consumer;)V"
            )
    )
    private void drabevel$extendDrunkPotionEffects(
            class_1844 contents,
            Consumer<class_1293> consumer
    ) {
        var config = DrabeVel.getConfig();
        if (config == null
                || config.potions == null
                || !config.potions.longerPotionDurations) {
            // @Redirect removes the original call, so the disabled path must make the call itself
            // or no effects would be delivered.
            contents.method_57402(consumer);
            return;
        }

        float multiplier = config.potions.potionDurationMultiplier;
        if (!Float.isFinite(multiplier)) {
            // A non-finite multiplier falls back to 1, which leaves durations as they were.
            multiplier = 1.0f;
        }
        // The scale is limited to 1..5, so it is never below 1.
        float scale = Math.max(1.0f, Math.min(5.0f, multiplier));
        contents.method_57402(effect -> {
            int duration = effect.method_5584();
            // An effect with a non-positive duration, or one whose
            // method_5579().comp_349().method_5561() is true, passes through unaltered.
            if (duration <= 0 || effect.method_5579().comp_349().method_5561()) {
                consumer.accept(effect);
                return;
            }

            // The product is computed in double and rounded to long so large values cannot
            // overflow int, then bounded to 1..1,000,000. For example, 3600 at scale 2.5 becomes
            // 9000, and 900000 at scale 5 is cut to 1,000,000.
            int extendedDuration = (int) Math.max(
                    1L,
                    Math.min(1_000_000L, Math.round(duration * (double) scale))
            );
            // The new instance copies the other five values from the original effect, and the
            // original is left as it was.
            consumer.accept(new class_1293(
                    effect.method_5579(),
                    extendedDuration,
                    effect.method_5578(),
                    effect.method_5591(),
                    effect.method_5581(),
                    effect.method_5592()
            ));
        });
    }
}
