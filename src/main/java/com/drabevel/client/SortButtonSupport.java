/*
 * Sorts a range of handler slots from the client. AutoSortFeature supplies the target order, and
 * the code then reproduces it as hotbar-swap clicks through field_1761. Each sorted stack is
 * mapped back to its original slot by object identity. A selection pass then exchanges each
 * out-of-place position with the slot holding the wanted stack. A token array tracks where each
 * original stack sits, so each later search sees the result of earlier swaps.
 */
package com.drabevel.client;

import com.drabevel.DrabeVel;
import com.drabevel.config.DrabeVelConfig;
import com.drabevel.features.inventory.AutoSortFeature;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_476;
import net.minecraft.class_490;

@Environment(EnvType.CLIENT)
public final class SortButtonSupport {

    private SortButtonSupport() {}

    public static void sort(class_437 screen) {
        class_310 client = class_310.method_1551();
        class_1657 player = client.field_1724;
        if (player == null || client.field_1761 == null) {
            return;
        }

        DrabeVelConfig config = DrabeVel.getConfig();
        if (config == null || config.inventory == null || !config.inventory.autoSortEnabled) {
            return;
        }

        class_1703 handler = player.field_7512;
        // Sorting starts only when method_34255().method_7960() is true.
        if (!handler.method_34255().method_7960()) {
            return;
        }

        int firstBackpackSlot;
        int lastBackpackSlotExclusive;
        boolean chest = screen instanceof class_476;
        if (chest) {
            if (!config.inventory.autoSortChests) {
                return;
            }
            // The last 36 slots are excluded and only the leading ones are sorted; for example, a
            // 63-slot handler sorts slots 0 to 26.
            int totalContainerSlots = handler.field_7761.size() - 36;
            if (totalContainerSlots <= 0 || totalContainerSlots > handler.field_7761.size()) {
                return;
            }
            firstBackpackSlot = 0;
            lastBackpackSlotExclusive = totalContainerSlots;
        } else {
            // A null screen, as used by the key binding, or a class_490 screen sorts slots 9 to
            // 35; any other non-chest screen is ignored.
            if (screen != null && !(screen instanceof class_490)) {
                return;
            }
            firstBackpackSlot = 9;
            lastBackpackSlotExclusive = 36;
            if (handler.field_7761.size() < lastBackpackSlotExclusive) {
                return;
            }
        }

        List<class_1799> before = new ArrayList<>(lastBackpackSlotExclusive - firstBackpackSlot);
        // Identity keys keep equal-looking stacks apart. If one object appears in several slots,
        // its relative indexes queue up in slot order.
        Map<class_1799, Deque<Integer>> originalPositions = new IdentityHashMap<>();
        for (int slotId = firstBackpackSlot; slotId < lastBackpackSlotExclusive; slotId++) {
            class_1799 stack = handler.field_7761.get(slotId).method_7677();
            before.add(stack);
            originalPositions.computeIfAbsent(stack, ignored -> new ArrayDeque<>())
                .add(slotId - firstBackpackSlot);
        }

        List<class_1799> sorted = AutoSortFeature.sortStacks(before);
        int[] wantedTokenAt = new int[sorted.size()];
        for (int i = 0; i < sorted.size(); i++) {
            Deque<Integer> positions = originalPositions.get(sorted.get(i));
            // A sorted stack that is not one of the original objects ends the sort before any
            // click is sent.
            if (positions == null || positions.isEmpty()) {
                return;
            }
            // Holds the relative original index whose stack belongs at position i; for example, if
            // the stack from relative index 4 sorts first, wantedTokenAt[0] is 4.
            wantedTokenAt[i] = positions.removeFirst();
        }

        // currentTokenAt[p] is the original index now at relative position p, starting as the
        // identity mapping.
        int[] currentTokenAt = new int[before.size()];
        for (int i = 0; i < currentTokenAt.length; i++) {
            currentTokenAt[i] = i;
        }

        for (int target = 0; target < wantedTokenAt.length; target++) {
            int desiredToken = wantedTokenAt[target];
            int current = target;
            // The search starts at target because positions before it are already final.
            while (current < currentTokenAt.length && currentTokenAt[current] != desiredToken) {
                current++;
            }
            if (current == currentTokenAt.length || current == target) {
                continue;
            }

            int firstSlotId = firstBackpackSlot + target;
            int secondSlotId = firstBackpackSlot + current;
            int scratchHotbarButton = chooseScratchHotbarButton();
            if (scratchHotbarButton < 0) {
                return;
            }

            // Three hotbar swaps through the scratch slot exchange the two slots
            int syncId = handler.field_7763;
            // Trace with slot A = x, slot B = y and scratch = h: after the first swap A = h and
            // scratch = x, after the second B = x and scratch = y, and after the third A = y and
            // scratch = h.
            client.field_1761.method_2906(syncId, firstSlotId, scratchHotbarButton,
                class_1713.field_7791, player);
            client.field_1761.method_2906(syncId, secondSlotId, scratchHotbarButton,
                class_1713.field_7791, player);
            client.field_1761.method_2906(syncId, firstSlotId, scratchHotbarButton,
                class_1713.field_7791, player);

            // Mirrors the exchange so later searches use the new layout.
            int temp = currentTokenAt[target];
            currentTokenAt[target] = currentTokenAt[current];
            currentTokenAt[current] = temp;
        }
    }

    /**
     * Always returns 0. A negative result would stop sort partway, with the earlier swaps already
     * sent.
     */
    private static int chooseScratchHotbarButton() {
        return 0;
    }
}
