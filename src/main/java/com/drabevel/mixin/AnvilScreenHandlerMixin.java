/*
 * Replaces the literals 40 and 39 in method_24928 so that, with anvilCostSoftCap on, a configured
 * anvilMaxCost below 40 takes the place of the vanilla threshold. After that method returns, the
 * value held in field_7770 is lowered to EnchantingFeature.getAnvilMaxCost() whenever it is
 * higher.
 */
package com.drabevel.mixin;

import com.drabevel.DrabeVel;
import com.drabevel.config.DrabeVelConfig;
import com.drabevel.features.enchanting.EnchantingFeature;

import net.minecraft.class_1706;
import net.minecraft.class_3915;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public abstract class AnvilScreenHandlerMixin {

    @Shadow @Final private class_3915 field_7770;

    /**
     * ordinal = 1 targets the second literal 40 in the method; the first one is left as it is.
     */
    @ModifyConstant(method = "method_24928", constant = @Constant(intValue = 40, ordinal = 1))
    private int drabevel$modifySoftCapThreshold(int vanillaThreshold) {
        // If the config or its enchanting section is null, the literal stays unchanged.
        DrabeVelConfig config = DrabeVel.getConfig();
        if (config == null || config.enchanting == null || !config.enchanting.anvilCostSoftCap) return vanillaThreshold;
        // Clamps the cap to the range 1 to 40, so 0 becomes 1 and 55 becomes 40. A clamped value
        // of 40 keeps the vanilla literal.
        int configured = Math.max(1, Math.min(40, config.enchanting.anvilMaxCost));
        return configured < 40 ? configured : vanillaThreshold;
    }

    /**
     * Same clamp as the threshold above, applied to the 39 literal, which stays one below it; e.g. a
     * cap of 30 makes the threshold 30 and this value 29.
     */
    @ModifyConstant(method = "method_24928", constant = @Constant(intValue = 39))
    private int drabevel$modifySoftCapValue(int vanillaValue) {
        DrabeVelConfig config = DrabeVel.getConfig();
        if (config == null || config.enchanting == null || !config.enchanting.anvilCostSoftCap) return vanillaValue;
        int configured = Math.max(1, Math.min(40, config.enchanting.anvilMaxCost));
        return configured < 40 ? configured - 1 : vanillaValue;
    }

    @Inject(method = "method_24928", at = @At("TAIL"))
    private void drabevel$keepDisplayedCostWithinLimit(CallbackInfo ci) {
        int maxCost = EnchantingFeature.getAnvilMaxCost();
        // Unlike the two constant hooks, this one does not test anvilCostSoftCap itself; its limit
        // comes from EnchantingFeature.
        if (this.field_7770.method_17407() > maxCost) {
            this.field_7770.method_17404(maxCost);
        }
    }
}
