/*
 * Declares a mixin on class_1531 that adds no fields, methods or injections.
 */
package com.drabevel.mixin;

import net.minecraft.class_1531;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1531.class)
public abstract class ArmorStandEntityMixin {
}
