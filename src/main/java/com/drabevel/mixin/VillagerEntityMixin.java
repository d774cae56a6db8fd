/*
 * Replaces the 2400 literal in method_20824 of class_1646 with config.villagers.restockInterval
 * times 1200 when config.villagers.fasterRestock is on.
 */
package com.drabevel.mixin;

import com.drabevel.DrabeVel;

import net.minecraft.class_1646;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_1646.class)
public abstract class VillagerEntityMixin {

    @ModifyConstant(method = "method_20824", constant = @Constant(longValue = 2400L))
    private long drabevel$modifyRestockCooldown(long vanillaCooldown) {
        var config = DrabeVel.getConfig();
        if (config == null
                || config.villagers == null
                || !config.villagers.fasterRestock) {
            return vanillaCooldown;
        }

        // The interval is clamped to 1..5, giving 1200 to 6000. A value of 2 reproduces vanilla's
        // 2400, and 0 acts as 1.
        int minutes = Math.max(1, Math.min(5, config.villagers.restockInterval));
        return minutes * 1200L;
    }
}
