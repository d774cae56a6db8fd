/*
 * Adjusts two results of class_1914 according to VillagerTradeFeature. The float from method_19278
 * is multiplied by getPriceMultiplier, and the int from method_8249 is forced to 0 whenever
 * shouldLockTrades is true. Both decisions live in VillagerTradeFeature; this class only applies
 * them.
 */
package com.drabevel.mixin;

import com.drabevel.features.villagers.VillagerTradeFeature;

import net.minecraft.class_1914;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1914.class)
public abstract class TradeOffersMixin {

    @Inject(method = "method_19278", at = @At("RETURN"), cancellable = true)
    private void drabevel$modifyPrice(CallbackInfoReturnable<Float> cir) {
        float multiplier = VillagerTradeFeature.getPriceMultiplier();
        // An exact 1.0 leaves the value as vanilla computed it. Otherwise the value is scaled; for
        // example, 0.05 with multiplier 2 becomes 0.1.
        if (multiplier == 1.0f) {
            return;
        }

        cir.setReturnValue(cir.getReturnValue() * multiplier);
    }

    @Inject(method = "method_8249", at = @At("RETURN"), cancellable = true)
    private void drabevel$lockTrades(CallbackInfoReturnable<Integer> cir) {
        // When locking is off, vanilla's value stands.
        if (!VillagerTradeFeature.shouldLockTrades()) {
            return;
        }

        cir.setReturnValue(0);
    }
}
