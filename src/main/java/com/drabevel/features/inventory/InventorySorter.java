package com.drabevel.features.inventory;

import com.drabevel.DrabeVel;
import com.drabevel.config.categories.InventoryConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;

/**
 * Auto-Sort: sorts the player's main storage slots into a tidy order.
 */
public class InventorySorter {

    /**
     * Sort the main inventory slots (9-35, i.e., the storage area).
     * Only sorts when autoSortEnabled = true in config.
     */
    public static void sortPlayerInventory(class_1657 player) {
        InventoryConfig cfg = DrabeVel.getConfig().inventory;
        if (!cfg.autoSortEnabled) return;

        // Collect all stacks in the sortable area (slots 9-35)
        List<class_1799> stacks = new ArrayList<>();
        // Reads slots 9 to 35, which is 27 entries, and writes the sorted list back to the same
        // range, with index i going to slot i + 9. Empty slots are included and end up last.
        for (int i = 9; i < 36; i++) {
            stacks.add(player.method_31548().method_5438(i).method_7972());
        }

        List<class_1799> sorted = AutoSortFeature.sortStacks(stacks);

        for (int i = 0; i < sorted.size(); i++) {
            player.method_31548().method_5447(i + 9, sorted.get(i));
        }
    }
}
