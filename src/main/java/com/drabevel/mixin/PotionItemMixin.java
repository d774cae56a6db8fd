/*
 * Overrides the int returned by method_7882 on class_1792 for two subclasses. class_1812 instances
 * get PotionStackFeature.getPotionStackSize and class_1830 instances get getStewStackSize. Every
 * other item keeps its vanilla value, and nothing changes while the config or its potions section
 * is missing.
 */
package com.drabevel.mixin;

import com.drabevel.DrabeVel;
import com.drabevel.features.potions.PotionStackFeature;

import net.minecraft.class_1792;
import net.minecraft.class_1812;
import net.minecraft.class_1830;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public abstract class PotionItemMixin {

    @Inject(method = "method_7882", at = @At("RETURN"), cancellable = true)
    private void drabevel$modifyConsumableStackLimit(CallbackInfoReturnable<Integer> cir) {
        if (DrabeVel.getConfig() == null
                || DrabeVel.getConfig().potions == null) {
            return;
        }

        // The mixin targets the shared base class, so the runtime type of this decides which
        // limit, if any, applies.
        class_1792 self = (class_1792) (Object) this;
        if (self instanceof class_1812) {
            cir.setReturnValue(PotionStackFeature.getPotionStackSize());
        } else if (self instanceof class_1830) {
            cir.setReturnValue(PotionStackFeature.getStewStackSize());
        }
    }
}
