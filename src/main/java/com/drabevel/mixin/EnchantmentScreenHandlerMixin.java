/*
 * Passes one argument of method_7637 on class_1718 through EnchantingFeature.getModifiedPower on
 * entry, so the rest of the method sees the returned value.
 */
package com.drabevel.mixin;

import com.drabevel.features.enchanting.EnchantingFeature;

import net.minecraft.class_1718;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1718.class)
public abstract class EnchantmentScreenHandlerMixin {

    /**
     * Passes the second int argument (the enchanting power) through
     * EnchantingFeature before the enchantments are generated.
     */
    @ModifyVariable(
            method = "method_7637(Lnet/minecraft/class_5455;Lnet/minecraft/class_1799;II)Ljava/util/List;",
            at = @At("HEAD"),
            ordinal = 1,
            argsOnly = true
    )
    private int drabevel$modifyEnchantingPower(int originalPower) {
        // ordinal = 1 with argsOnly selects the second of the two int parameters in the descriptor
        // and leaves the first unchanged.
        return EnchantingFeature.getModifiedPower(originalPower);
    }
}
