/*
 * Adds a "Torch & Timber" button to the targeted screen after its method_25426 finishes. It reads
 * the screen's size through ScreenAccessor and registers the button through that accessor's
 * invoker. Clicking the button opens DrabeVelConfigScreen, with this screen passed as its parent.
 */
package com.drabevel.mixin.client;

import com.drabevel.config.gui.DrabeVelConfigScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_442.class)
public abstract class TitleScreenMixin {
    @Inject(method = "method_25426", at = @At("TAIL"))
    private void drabevel$addSettingsButton(CallbackInfo ci) {
        class_437 parent = (class_437)(Object)this;
        ScreenAccessor accessor = (ScreenAccessor)this;
        int screenWidth = accessor.drabevel$getWidth();
        int screenHeight = accessor.drabevel$getHeight();
        int buttonWidth = 132;
        // The button starts 108 pixels right of center. If that would cross an 8-pixel right
        // margin, it is pulled left, but never closer than 8 pixels to the left edge. For example,
        // at width 320, 268 + 132 exceeds 312, so x becomes 180.
        int x = screenWidth / 2 + 108;
        if (x + buttonWidth > screenWidth - 8) {
            x = Math.max(8, screenWidth - buttonWidth - 8);
        }
        // The button is kept at least 28 pixels above the bottom, 24 pixels higher than the
        // in-game menu's offset. At height 240, min(212, 60 + 120) gives 180.
        int y = Math.min(screenHeight - 28, screenHeight / 4 + 120);
        accessor.drabevel$addDrawableChild(class_4185.method_46430(class_2561.method_43470("Torch & Timber"),
                button -> class_310.method_1551().method_1507(DrabeVelConfigScreen.create(parent)))
            .method_46434(x, y, buttonWidth, 20).method_46431());
    }
}
