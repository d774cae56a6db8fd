/*
 * Declares a mixin on class_1714 that adds no fields, methods or injections.
 */
package com.drabevel.mixin;

import net.minecraft.class_1714;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1714.class)
public abstract class CraftingScreenHandlerMixin {
}
