/*
 * Adds two behaviours to class_1799. Before method_7956 applies an amount, the stack can be held
 * just short of method_7936 when ToolDurabilityFeature.shouldPreventBreak is true. After
 * method_7950 builds its list of class_2561 lines, a "Durability: current / max (percent%)" line
 * is appended when method_7963 is true and config.tools.betterDurabilityDisplay is on. Both hooks
 * read the stack through method_7919 and method_7936, and the first also writes through
 * method_7974.
 */
package com.drabevel.mixin;

import com.drabevel.DrabeVel;
import com.drabevel.features.tools.ToolDurabilityFeature;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class ToolItemMixin {

    @Inject(
            method = "method_7956(ILnet/minecraft/class_3218;Lnet/minecraft/class_3222;Ljava/util/function/Consumer;)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void drabevel$preventBreak(
            int amount,
            class_3218 world,
            class_3222 player,
            Consumer<class_1792> breakCallback,
            CallbackInfo ci
    ) {
        if (!ToolDurabilityFeature.shouldPreventBreak()) {
            return;
        }

        class_1799 self = (class_1799) (Object) this;
        // This fires when adding amount would bring method_7919 to within one of method_7936. For
        // example, with method_7936 at 250 and method_7919 at 240, an amount of 10 gives 250 ≥
        // 249, so the value is set to 248 and vanilla is cancelled; an amount of 5 gives 245, and
        // vanilla proceeds.
        if (self.method_7919() + amount >= self.method_7936() - 1) {
            // Setting the value to max − 2 and cancelling means the vanilla body does not run for
            // this call.
            self.method_7974(self.method_7936() - 2);
            ci.cancel();
        }
    }

    @Inject(method = "method_7950(Lnet/minecraft/class_1792$class_9635;Lnet/minecraft/class_1657;Lnet/minecraft/class_1836;)Ljava/util/List;", at = @At("RETURN"), cancellable = true)
    private void drabevel$showDurabilityNumber(
            class_1792.class_9635 context,
            class_1657 player,
            class_1836 type,
            CallbackInfoReturnable<List<class_2561>> cir
    ) {
        var config = DrabeVel.getConfig();
        class_1799 self = (class_1799) (Object) this;
        if (config == null
                || config.tools == null
                || !config.tools.betterDurabilityDisplay
                || !self.method_7963()) {
            return;
        }

        int max = self.method_7936();
        // Guards the division below against a zero maximum.
        if (max <= 0) {
            return;
        }

        // Floored at 0 so the shown current value never goes negative.
        int current = Math.max(0, max - self.method_7919());
        // Rounded to the nearest whole percent: 150 of 250 gives 60, and 1554 of 1561 gives 100.
        int percent = (int) Math.round(current * 100.0 / max);
        // Appending to a fresh copy leaves the list object vanilla returned untouched.
        List<class_2561> tooltip = new ArrayList<>(cir.getReturnValue());
        tooltip.add(class_2561.method_43470(
                "Durability: " + current + " / " + max + " (" + percent + "%)"
        ));
        cir.setReturnValue(tooltip);
    }
}
