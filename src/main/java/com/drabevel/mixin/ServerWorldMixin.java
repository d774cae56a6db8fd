/*
 * Declares a Mixin on class_3218 with no fields or injections, leaving the target unchanged.
 */
package com.drabevel.mixin;

import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_3218.class)
public class ServerWorldMixin {
}
