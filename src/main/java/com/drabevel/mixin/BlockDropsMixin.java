/*
 * Rewrites the drop list returned by method_9609, working on a copy. With autoSmeltOres on, for a
 * state in any of eight tags and a tool without the field_9099 enchantment, each original drop
 * that matches a field_17546 recipe is replaced by that recipe's output multiplied by its count
 * and split into capped stacks. With betterSeedDrops on and a block of one of three types,
 * original drops of six listed items are scaled by seedDropMultiplier, capped at 5. The copy
 * replaces the result only if a step changed something.
 */
package com.drabevel.mixin;

import com.drabevel.DrabeVel;
import com.drabevel.config.DrabeVelConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_2248;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2248.class)
public abstract class BlockDropsMixin {

    @Inject(
            method = "method_9609(Lnet/minecraft/class_2680;Lnet/minecraft/class_3218;Lnet/minecraft/class_2338;Lnet/minecraft/class_2586;Lnet/minecraft/class_1297;Lnet/minecraft/class_1799;)Ljava/util/List;",
            at = @At("RETURN"),
            cancellable = true)
    private static void drabevel$modifyCropAndOreDrops(
            net.minecraft.class_2680 state,
            net.minecraft.class_3218 world,
            net.minecraft.class_2338 pos,
            net.minecraft.class_2586 blockEntity,
            net.minecraft.class_1297 entity,
            net.minecraft.class_1799 tool,
            CallbackInfoReturnable<List<net.minecraft.class_1799>> cir) {
        DrabeVelConfig config = DrabeVel.getConfig();
        // If any needed config section is missing, the drops are left as they are.
        if (config == null || config.farming == null || config.tools == null) return;

        // The copy lets entries be set and appended, but the stack objects inside it are the same
        // ones the returned list holds.
        List<net.minecraft.class_1799> drops = new ArrayList<>(cir.getReturnValue());
        boolean changed = false;
        // Only indices below originalSize hold original drops. Stacks that either step appends sit
        // past that point and are never processed again.
        int originalSize = drops.size();

        if (config.tools.autoSmeltOres && isOre(state) && !hasSilkTouch(world, tool)) {
            for (int i = 0; i < originalSize; i++) {
                net.minecraft.class_1799 inputStack = drops.get(i);
                if (inputStack.method_7960()) continue;

                net.minecraft.class_9696 input = new net.minecraft.class_9696(inputStack);
                // method_8132 yields an Optional, and a drop with no matching recipe is kept as it
                // is.
                var match = world.method_8433().method_8132(net.minecraft.class_3956.field_17546, input, world);
                if (match.isEmpty()) continue;

                net.minecraft.class_1799 cookedPerInput = match.get().comp_1933().method_59982(input, world.method_30349());
                if (cookedPerInput.method_7960()) continue;

                // The product is computed as a long so it cannot overflow int; for example, an
                // output of 2 per input with 3 inputs gives 6.
                long totalCount = (long) cookedPerInput.method_7947() * inputStack.method_7947();
                if (totalCount <= 0) continue;

                // The input slot is set to field_8037 instead of being removed, so the indices
                // below originalSize stay aligned.
                drops.set(i, net.minecraft.class_1799.field_8037);
                while (totalCount > 0) {
                    // Each new stack holds at most cookedPerInput.method_7914() items; a total of
                    // 70 with a limit of 64 gives stacks of 64 and 6.
                    int amount = (int) Math.min(totalCount, cookedPerInput.method_7914());
                    drops.add(cookedPerInput.method_46651(amount));
                    totalCount -= amount;
                }
                changed = true;
            }
        }

        if (config.farming.betterSeedDrops && isCropLike(state)) {
            float multiplier = config.farming.seedDropMultiplier;
            // A NaN or infinite multiplier, or one of 1 or less, skips scaling, and larger values
            // are capped at 5.
            if (Float.isFinite(multiplier) && multiplier > 1f) {
                multiplier = Math.min(5f, multiplier);
                // The list only grows, so this equals originalSize and smelted outputs appended
                // later are not scaled.
                int countToProcess = Math.min(originalSize, drops.size());
                for (int i = 0; i < countToProcess; i++) {
                    net.minecraft.class_1799 original = drops.get(i);
                    if (original.method_7960() || !isSeedOrCropItem(original)) continue;

                    // Rounds count times multiplier and never goes below the original count; 3
                    // items at 1.5 give round(4.5) = 5.
                    long wanted = Math.max(original.method_7947(), Math.round(original.method_7947() * multiplier));
                    // The original stack keeps up to its max count and the rest goes into new
                    // stacks; a wanted count of 100 with a limit of 64 keeps 64 and appends 36.
                    int keep = (int) Math.min(wanted, original.method_7914());
                    int remaining = (int) Math.min(Integer.MAX_VALUE, wanted - keep);
                    original.method_7939(keep);

                    while (remaining > 0) {
                        int amount = Math.min(remaining, original.method_7914());
                        drops.add(original.method_46651(amount));
                        remaining -= amount;
                    }
                    changed = true;
                }
            }
        }

        // When no step changed anything, the vanilla list is returned untouched.
        if (changed) {
            // Removes stacks for which method_7960 is true before the copy replaces the return
            // value.
            drops.removeIf(net.minecraft.class_1799::method_7960);
            cir.setReturnValue(drops);
        }
    }

    /**
     * True if the state carries any one of the eight listed tags.
     */
    private static boolean isOre(net.minecraft.class_2680 state) {
        return state.method_26164(net.minecraft.class_3481.field_29193)
                || state.method_26164(net.minecraft.class_3481.field_28988)
                || state.method_26164(net.minecraft.class_3481.field_23062)
                || state.method_26164(net.minecraft.class_3481.field_28989)
                || state.method_26164(net.minecraft.class_3481.field_29194)
                || state.method_26164(net.minecraft.class_3481.field_28991)
                || state.method_26164(net.minecraft.class_3481.field_28990)
                || state.method_26164(net.minecraft.class_3481.field_29195);
    }

    /**
     * A tool for which method_7960 is true counts as lacking the enchantment. Otherwise field_9099
     * is looked up in the registry field_41265 of the world and must have a level above 0 on the
     * tool; if the entry is absent, the result is false.
     */
    private static boolean hasSilkTouch(net.minecraft.class_3218 world, net.minecraft.class_1799 tool) {
        if (tool.method_7960()) return false;
        Optional<net.minecraft.class_6880.class_6883<net.minecraft.class_1887>> silkTouch = world.method_30349()
                .method_30530(net.minecraft.class_7924.field_41265)
                .method_40264(net.minecraft.class_1893.field_9099);
        return silkTouch.map(entry -> net.minecraft.class_1890.method_8225(entry, tool) > 0).orElse(false);
    }

    /**
     * Checks with instanceof, so subclasses of the three block classes also match.
     */
    private static boolean isCropLike(net.minecraft.class_2680 state) {
        return state.method_26204() instanceof net.minecraft.class_2302
                || state.method_26204() instanceof net.minecraft.class_2421
                || state.method_26204() instanceof net.minecraft.class_2282;
    }

    /**
     * Only these six items are scaled by the seed step.
     */
    private static boolean isSeedOrCropItem(net.minecraft.class_1799 stack) {
        return stack.method_31574(net.minecraft.class_1802.field_8317)
                || stack.method_31574(net.minecraft.class_1802.field_8309)
                || stack.method_31574(net.minecraft.class_1802.field_8179)
                || stack.method_31574(net.minecraft.class_1802.field_8567)
                || stack.method_31574(net.minecraft.class_1802.field_8790)
                || stack.method_31574(net.minecraft.class_1802.field_8116);
    }
}
