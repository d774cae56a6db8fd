/*
 * At the start of every method_5773 call on class_1542, sets the shadowed field_7204 to 0 while
 * config.death.disableItemDespawn is set, so the method body reads it as 0. When the flag is off
 * or the config is missing, the field is left alone.
 */
package com.drabevel.mixin;

import com.drabevel.DrabeVel;

import net.minecraft.class_1542;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public abstract class ItemEntityMixin {

    @Shadow private int field_7204;

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void drabevel$preventItemDespawn(CallbackInfo ci) {
        var config = DrabeVel.getConfig();
        if (config != null && config.death != null && config.death.disableItemDespawn) {
            this.field_7204 = 0;
        }
    }
}
