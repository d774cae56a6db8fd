/*
 * Replaces the 72000 literal in method_6445 of class_2910 with config.sleep.phantomSpawnDelay
 * times 24000 when config.sleep.controllablePhantoms is on.
 */
package com.drabevel.mixin;

import com.drabevel.DrabeVel;

import net.minecraft.class_2910;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_2910.class)
public abstract class PhantomSpawnerMixin {

    @ModifyConstant(method = "method_6445", constant = @Constant(intValue = 72000))
    private int drabevel$modifyPhantomDelay(int vanillaThreshold) {
        var config = DrabeVel.getConfig();
        if (config == null || !config.sleep.controllablePhantoms) {
            return vanillaThreshold;
        }

        // The delay is clamped to 1..10, so the result ranges from 24000 to 240000. A value of 3
        // reproduces vanilla's 72000, and 0 acts as 1.
        int days = Math.max(1, Math.min(10, config.sleep.phantomSpawnDelay));
        return days * 24000;
    }
}
