package com.drabevel.mixin;

import com.drabevel.features.farming.CropGrowthFeature;

import net.minecraft.class_2302;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_2302.class)
public abstract class CropBlockMixin {

    /**
     * Lets CropGrowthFeature adjust the bound of the random roll
     * that gates natural crop growth on a random tick.
     */
    @ModifyArg(
            method = "method_9514",
            at = @At(value = "INVOKE",
                     target = "Lnet/minecraft/class_5819;method_43048(I)I"),
            index = 0
    )
    private int drabevel$lowerNaturalGrowthThreshold(int bound) {
        // The returned value replaces the method_43048 argument as is; the original bound is
        // passed in as input.
        return CropGrowthFeature.getNaturalGrowthBound(bound);
    }
}
