/*
 * Declares a Mixin on class_1661 that adds no fields or injections, so the target is unchanged.
 */
package com.drabevel.mixin;

import net.minecraft.class_1661;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1661.class)
public abstract class PlayerInventoryMixin {
}
