/*
 * Hooks method_16078 of class_1657 so that DeathRecoveryFeature can take over the inventory drop
 * for class_3222 players in a class_3218 world. The vanilla drop still runs when method_8355
 * reports true for class_1928.field_19389, or when handleInventoryDrop returns false; only a true
 * result cancels it. This works alongside the death hook in LivingEntityMixin and the restore in
 * ServerPlayerEntityMixin.
 */
package com.drabevel.mixin;

import com.drabevel.features.death.DeathRecoveryFeature;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerMixin {

    @Inject(method = "method_7329(Lnet/minecraft/class_1799;ZZ)Lnet/minecraft/class_1542;", at = @At("HEAD"), cancellable = true)
    private void drabevel$onDropItem(
            class_1799 stack,
            boolean throwRandomly,
            boolean retainOwnership,
            CallbackInfoReturnable<?> cir
    ) {
    }

    @Inject(method = "method_16078", at = @At("HEAD"), cancellable = true)
    private void drabevel$handleConfiguredInventoryDrop(CallbackInfo ci) {
        class_1657 self = (class_1657) (Object) this;
        // Only class_3222 instances whose method_37908 is a class_3218 reach the feature;
        // everything else keeps vanilla behaviour.
        if (!(self instanceof class_3222 player && player.method_37908() instanceof class_3218)) {
            return;
        }

        // While that rule reads true, the feature is bypassed entirely and vanilla handles the
        // drop.
        if (player.method_37908().method_8450()
                .method_8355(class_1928.field_19389)) {
            return;
        }

        // handleInventoryDrop both decides and performs the handling. A true result means vanilla
        // must not drop the items a second time.
        if (DeathRecoveryFeature.handleInventoryDrop(player)) {
            ci.cancel();
        }
    }
}
