/*
 * Central startup hook that calls the static register method of each feature class, grouped by
 * category. For the two death features shown here, register only adds a Fabric event listener and
 * logs a line; their behaviour reads the config each time it runs, so registering does not depend
 * on whether a feature is switched on.
 */
package com.drabevel.features;

import com.drabevel.features.death.DeathChestFeature;
import com.drabevel.features.death.DeathRecoveryFeature;
import com.drabevel.features.enchanting.EnchantingFeature;
import com.drabevel.features.exploration.ItemMagnetFeature;
import com.drabevel.features.farming.CropGrowthFeature;
import com.drabevel.features.farming.RightClickHarvestFeature;
import com.drabevel.features.inventory.AutoSortFeature;
import com.drabevel.features.inventory.RestockFeature;
import com.drabevel.features.inventory.ShulkerQuickOpenFeature;
import com.drabevel.features.misc.CreeperFeature;
import com.drabevel.features.misc.EndermanNoGriefFeature;
import com.drabevel.features.misc.FurnaceFeature;
import com.drabevel.features.potions.PotionStackFeature;
import com.drabevel.features.sleep.SleepFeature;
import com.drabevel.features.tools.ToolDurabilityFeature;
import com.drabevel.features.tools.TreeFellingFeature;
import com.drabevel.features.tools.VeinMiningFeature;
import com.drabevel.features.villagers.VillagerTradeFeature;

public class FeatureRegistry {

    /**
     * Call this once during mod setup: repeating it adds each listener a second time, so for
     * example the death chest expiry check would run twice per world tick.
     */
    public static void registerAll() {
        // Inventory
        AutoSortFeature.register();
        RestockFeature.register();
        ShulkerQuickOpenFeature.register();
        
        // Farming
        RightClickHarvestFeature.register();
        CropGrowthFeature.register();
        
        // Death
        DeathRecoveryFeature.register();
        // The order of these two does not matter, since neither register call does more than add a
        // listener.
        DeathChestFeature.register();
        
        // Villagers
        VillagerTradeFeature.register();
        
        // Tools
        TreeFellingFeature.register();
        VeinMiningFeature.register();
        ToolDurabilityFeature.register();
        
        // Enchanting
        EnchantingFeature.register();
        
        // Potions
        PotionStackFeature.register();
        
        // Exploration
        ItemMagnetFeature.register();
        
        // Sleep
        SleepFeature.register();
        
        // Misc
        EndermanNoGriefFeature.register();
        CreeperFeature.register();
        FurnaceFeature.register();
    }
}
