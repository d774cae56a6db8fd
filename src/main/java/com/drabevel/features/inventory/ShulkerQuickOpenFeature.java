/*
 * Reports whether a stack is a class_1747 whose block is a class_2480; empty stacks and all other
 * items give false. register only writes a log line.
 */
package com.drabevel.features.inventory;

import com.drabevel.DrabeVel;

import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2480;

/**
 * Shulker Box Quick-Open: helpers for recognising shulker box items.
 */
public class ShulkerQuickOpenFeature {

    public static void register() {
        DrabeVel.LOGGER.info("[Torch & Timber] Shulker quick-open feature registered.");
    }

    public static boolean isShulkerBox(class_1799 stack) {
        if (stack.method_7960()) return false;
        if (stack.method_7909() instanceof class_1747 blockItem) {
            return blockItem.method_7711() instanceof class_2480;
        }
        return false;
    }
}
