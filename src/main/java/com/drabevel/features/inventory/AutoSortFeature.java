/*
 * Orders item stacks for an inventory sort: first by a rank from getCategory, then by display name
 * ignoring case, then with larger counts before smaller ones. sortStacks sorts a new list and
 * returns it, leaving the order of the caller's list unchanged, and register does nothing.
 */
package com.drabevel.features.inventory;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1738;
import net.minecraft.class_1743;
import net.minecraft.class_1747;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1803;
import net.minecraft.class_1810;
import net.minecraft.class_1812;
import net.minecraft.class_1821;
import net.minecraft.class_1828;
import net.minecraft.class_1829;
import net.minecraft.class_1835;
import net.minecraft.class_9334;

/**
 * Provides the sorting policy used by the player-inventory sorter.
 */
public final class AutoSortFeature {
    private AutoSortFeature() {
    }

    public static void register() {
    }

    public static List<class_1799> sortStacks(List<class_1799> stacks) {
        List<class_1799> sorted = new ArrayList<>(stacks);
        // List.sort is stable, so stacks equal on all three keys keep their input order; two
        // stacks with the same name holding 64 and 12 come out 64 first. Empty stacks compare with
        // an empty name, but all rank 1000, so they collect at the end.
        sorted.sort(Comparator
                .comparingInt(AutoSortFeature::getCategory)
                .thenComparing(stack -> stack.method_7960() ? "" : stack.method_7964().getString(), String.CASE_INSENSITIVE_ORDER)
                .thenComparing(Comparator.comparingInt(class_1799::method_7947).reversed()));
        return sorted;
    }

    /**
     * Ranks come from the item's default stack, not from this stack: damageable items take 0–7 by
     * type, and all others take 10, 20, 30 or 50, with gaps left between groups.
     */
    private static int getCategory(class_1799 stack) {
        if (stack.method_7960()) return 1000;
        class_1792 item = stack.method_7909();
        if (item.method_7854().method_7963()) {
            if (item instanceof class_1829) return 0;
            if (item instanceof class_1743) return 1;
            if (item instanceof class_1810) return 2;
            if (item instanceof class_1821) return 3;
            if (item instanceof class_1794) return 4;
            if (item instanceof class_1738) return 5;
            if (item instanceof class_1835 || item instanceof class_1753 || item instanceof class_1764) return 6;
            return 7;
        }
        if (item.method_7854().method_57353().method_57832(class_9334.field_50075)) return 10;
        if (item instanceof class_1747) return 20;
        if (item instanceof class_1812 || item instanceof class_1828 || item instanceof class_1803) return 30;
        return 50;
    }
}
