/*
 * After method_14203 of class_3222 finishes, passes the instance it ran on to
 * DeathRecoveryFeature.restoreInventoryAfterRespawn, completing the flow begun in
 * LivingEntityMixin and PlayerMixin. The oldPlayer and alive arguments are not consulted.
 */
package com.drabevel.mixin;

import com.drabevel.features.death.DeathRecoveryFeature;

import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin {

    /**
     * TAIL runs after the method's own work, so whatever that work did to this player is already
     * in place before the restore.
     */
    @Inject(method = "method_14203", at = @At("TAIL"))
    private void drabevel$restoreConfiguredInventory(
            class_3222 oldPlayer,
            boolean alive,
            CallbackInfo ci
    ) {
        DeathRecoveryFeature.restoreInventoryAfterRespawn((class_3222) (Object) this);
    }
}
