/*
 * Raises by one the int that method_5688 of class_1533 passes to method_6939, but only while
 * config.misc.betterItemFrames is on.
 */
package com.drabevel.mixin;

import com.drabevel.DrabeVel;

import net.minecraft.class_1533;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_1533.class)
public abstract class ItemFrameEntityMixin {

    @ModifyArg(
            method = "method_5688",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1533;method_6939(I)V")
    )
    private int drabevel$rotateMoreQuickly(int vanillaRotation) {
        var config = DrabeVel.getConfig();
        if (config == null || config.misc == null || !config.misc.betterItemFrames) {
            return vanillaRotation;
        }

        // Whatever value vanilla passes, one more is sent; for example, 1 becomes 2.
        return vanillaRotation + 1;
    }
}
