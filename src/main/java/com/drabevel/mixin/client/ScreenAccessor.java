/*
 * Gives other screen mixins access to a screen's width and height fields and to its method_37063.
 * This lets them lay out and register widgets on screens they don't extend.
 */
package com.drabevel.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_437;
import net.minecraft.class_6379;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Environment(EnvType.CLIENT)
@Mixin(class_437.class)
public interface ScreenAccessor {
    @Accessor("field_22789")
    int drabevel$getWidth();

    @Accessor("field_22790")
    int drabevel$getHeight();

    /**
     * Typed to return the argument's own type, which lets HandledScreenMixin store the result
     * directly as a button.
     */
    @Invoker("method_37063")
    <T extends class_364 & class_4068 & class_6379> T drabevel$addDrawableChild(T drawable);
}
