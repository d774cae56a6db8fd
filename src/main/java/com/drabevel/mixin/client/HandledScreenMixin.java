/*
 * Adds a small sort button to inventory and chest screens after method_25426, but only when the
 * config enables auto-sort (and, for chests, chest sorting too). At the start of each method_25394
 * call, the button is moved back to the background's top-right corner. The widget is kept in
 * drabevel$sortButton so the frame hook can reposition it. Clicking it hands the screen to
 * SortButtonSupport.sort.
 */
package com.drabevel.mixin.client;

import com.drabevel.DrabeVel;
import com.drabevel.client.SortButtonSupport;
import com.drabevel.config.DrabeVelConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_476;
import net.minecraft.class_490;
import net.minecraft.class_7919;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public abstract class HandledScreenMixin {
    @Shadow
    protected int field_2776;

    @Shadow
    protected int field_2800;

    @Shadow
    protected int field_2792;

    @Shadow
    protected int field_2779;

    /**
     * Stays null on any screen where setup returned early, and the frame hook checks for this
     * before moving the button.
     */
    @Unique
    private class_4185 drabevel$sortButton;

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void drabevel$addSortButton(CallbackInfo ci) {
        // Only these two screen types get a button; any other subclass of the targeted class
        // returns here.
        boolean inventory = (Object)this instanceof class_490;
        boolean chest = (Object)this instanceof class_476;
        if (!inventory && !chest) {
            return;
        }

        DrabeVelConfig config = DrabeVel.getConfig();
        // A missing config is treated the same as auto-sort being switched off, so no button is
        // added.
        if (config == null || !config.inventory.autoSortEnabled) {
            return;
        }
        if (chest && !config.inventory.autoSortChests) {
            return;
        }

        class_437 screen = (class_437)(Object)this;
        ScreenAccessor accessor = (ScreenAccessor)this;
        int size = 14;
        // With size 14 this is the background's right edge minus 18, which the per-frame hook
        // below repeats as a literal.
        int buttonX = field_2776 + field_2792 - size - 4;
        // The button sits 3 pixels below the background's top edge.
        int buttonY = field_2800 + 3;
        drabevel$sortButton = accessor.drabevel$addDrawableChild(class_4185.method_46430(class_2561.method_43470("\u2195"),
                    button -> SortButtonSupport.sort(screen))
                .method_46434(buttonX, buttonY, size, size)
                .method_46436(class_7919.method_47407(class_2561.method_43470(chest ? "Sort chest" : "Sort inventory")))
                .method_46431());
    }

    // Re-anchors the sort button to the top-right corner of the background each frame
    @Inject(method = "method_25394", at = @At("HEAD"))
    private void drabevel$keepSortButtonAnchored(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // The button is only set when setup got past every config check.
        if (drabevel$sortButton == null) {
            return;
        }
        if (!((Object)this instanceof class_490) && !((Object)this instanceof class_476)) {
            return;
        }
        // This runs before drawing, so the frame rendered now already uses the current background
        // position, even if the position fields changed after method_25426.
        drabevel$sortButton.method_48229(field_2776 + field_2792 - 18, field_2800 + 3);
    }
}
