/*
 * Holds every setting as ten category objects, serialized with Gson to config/torchtimber.json.
 * load prefers that file, or otherwise reads the older drabevel.json and saves it under the new
 * name. A missing or unreadable file leads to defaults instead. normalize restores null categories
 * and clamps numeric fields into range. It runs after every load, before every save and after
 * every successful category reset, so values are brought back into range at each of those points.
 */
package com.drabevel.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.drabevel.DrabeVel;
import com.drabevel.config.categories.DeathConfig;
import com.drabevel.config.categories.EnchantingConfig;
import com.drabevel.config.categories.ExplorationConfig;
import com.drabevel.config.categories.FarmingConfig;
import com.drabevel.config.categories.InventoryConfig;
import com.drabevel.config.categories.MiscConfig;
import com.drabevel.config.categories.PotionsConfig;
import com.drabevel.config.categories.SleepConfig;
import com.drabevel.config.categories.ToolsConfig;
import com.drabevel.config.categories.VillagerConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public class DrabeVelConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = Path.of("config", "torchtimber.json");
    private static final Path LEGACY_CONFIG_PATH = Path.of("config", "drabevel.json");

    // === INVENTORY & STORAGE ===
    public InventoryConfig inventory = new InventoryConfig();

    // === FARMING & FOOD ===
    public FarmingConfig farming = new FarmingConfig();

    // === DEATH & RESPAWN ===
    public DeathConfig death = new DeathConfig();

    // === VILLAGERS ===
    public VillagerConfig villagers = new VillagerConfig();

    // === TOOLS & COMBAT ===
    public ToolsConfig tools = new ToolsConfig();

    // === ENCHANTING & ANVIL ===
    public EnchantingConfig enchanting = new EnchantingConfig();

    // === POTIONS & BREWING ===
    public PotionsConfig potions = new PotionsConfig();

    // === MOVEMENT & EXPLORATION ===
    public ExplorationConfig exploration = new ExplorationConfig();

    // === SLEEP & TIME ===
    public SleepConfig sleep = new SleepConfig();

    // === MISC ===
    public MiscConfig misc = new MiscConfig();

    // ========================================
    // LOAD / SAVE
    // ========================================

    public static DrabeVelConfig load() {
        try {
            // If both files exist, the new path wins; the legacy file is read only when the new
            // one is absent.
            Path source = Files.exists(CONFIG_PATH) ? CONFIG_PATH
                : Files.exists(LEGACY_CONFIG_PATH) ? LEGACY_CONFIG_PATH : null;
            if (source != null) {
                String json = Files.readString(source);
                DrabeVelConfig config = GSON.fromJson(json, DrabeVelConfig.class);
                // A null result from Gson falls through to the defaults built below.
                if (config != null) {
                    config.normalize();
                    if (LEGACY_CONFIG_PATH.equals(source)) {
                        // Saving writes to the new path, so the next load reads that file; the
                        // legacy file is left in place.
                        config.save();
                        DrabeVel.LOGGER.info("[Torch & Timber] Migrated settings from the previous config filename.");
                    }
                    return config;
                }
            }
        } catch (Exception e) {
            // Any exception, such as malformed JSON or a read failure, is logged, and defaults are
            // returned without overwriting the existing file.
            DrabeVel.LOGGER.warn("Failed to load config, using defaults", e);
        }
        DrabeVelConfig config = new DrabeVelConfig();
        config.normalize();
        return config;
    }

    public void normalize() {
        // A fresh instance supplies the defaults for any category that Gson set to null, for
        // example when the JSON holds null for it.
        DrabeVelConfig defaults = new DrabeVelConfig();

        if (inventory == null) inventory = defaults.inventory;
        if (farming == null) farming = defaults.farming;
        if (death == null) death = defaults.death;
        if (villagers == null) villagers = defaults.villagers;
        if (tools == null) tools = defaults.tools;
        if (enchanting == null) enchanting = defaults.enchanting;
        if (potions == null) potions = defaults.potions;
        if (exploration == null) exploration = defaults.exploration;
        if (sleep == null) sleep = defaults.sleep;
        if (misc == null) misc = defaults.misc;

        // Integer fields are clamped without a fallback; a restockRadius of 0 becomes 1 and 50
        // becomes 20.
        inventory.restockRadius = clamp(inventory.restockRadius, 1, 20);

        // Float fields also replace NaN or infinity with the given fallback; a growthMultiplier of
        // NaN becomes 1.5, and 0.5 becomes 1.0.
        farming.growthMultiplier = clamp(farming.growthMultiplier, 1.0f, 5.0f, 1.5f);
        farming.boneMealMultiplier = clamp(farming.boneMealMultiplier, 1.0f, 5.0f, 1.5f);
        farming.seedDropMultiplier = clamp(farming.seedDropMultiplier, 1.0f, 5.0f, 1.5f);
        farming.harvestAreaRadius = clamp(farming.harvestAreaRadius, 1, 5);

        // Set.contains is case-sensitive, so null, unknown or differently capitalized modes all
        // reset to none.
        if (death.keepInventoryMode == null || !Set.of("none", "full", "tools", "armor").contains(death.keepInventoryMode)) {
            death.keepInventoryMode = "none";
        }
        death.deathChestDuration = clamp(death.deathChestDuration, 600, 100000);
        death.xpRecoveryPercent = clamp(death.xpRecoveryPercent, 0.0f, 1.0f, 0.5f);

        villagers.restockInterval = clamp(villagers.restockInterval, 1, 5);
        villagers.priceMultiplier = clamp(villagers.priceMultiplier, 0.1f, 2.0f, 0.75f);

        tools.treeFellingLimit = clamp(tools.treeFellingLimit, 8, 256);
        tools.veinMiningLimit = clamp(tools.veinMiningLimit, 4, 64);
        tools.shieldAngleMultiplier = clamp(tools.shieldAngleMultiplier, 1.0f, 2.0f, 1.3f);
        tools.totemCooldownReduction = clamp(tools.totemCooldownReduction, 0, 100);

        enchanting.enchantingBonusMultiplier = clamp(enchanting.enchantingBonusMultiplier, 1.0f, 3.0f, 1.2f);
        enchanting.anvilMaxCost = clamp(enchanting.anvilMaxCost, 1, 40);
        enchanting.mendingMultiplier = clamp(enchanting.mendingMultiplier, 1.0f, 5.0f, 1.5f);

        potions.potionStackSize = clamp(potions.potionStackSize, 1, 64);
        potions.stewStackSize = clamp(potions.stewStackSize, 1, 64);
        potions.potionDurationMultiplier = clamp(potions.potionDurationMultiplier, 1.0f, 5.0f, 1.5f);
        potions.saturationMultiplier = clamp(potions.saturationMultiplier, 0.0f, 5.0f, 1.2f);

        exploration.pickupRangeMultiplier = clamp(exploration.pickupRangeMultiplier, 1.0f, 3.0f, 1.5f);
        exploration.swimmingSpeedMultiplier = clamp(exploration.swimmingSpeedMultiplier, 1.0f, 3.0f, 1.2f);
        exploration.elytraBoostMultiplier = clamp(exploration.elytraBoostMultiplier, 1.0f, 3.0f, 1.1f);
        exploration.boatSpeedMultiplier = clamp(exploration.boatSpeedMultiplier, 1.0f, 3.0f, 1.3f);
        exploration.leadRangeMultiplier = clamp(exploration.leadRangeMultiplier, 1.0f, 3.0f, 1.5f);

        // The lower bound of 0.05 keeps sleepPercentage above zero; a NaN value falls back to 0.3.
        sleep.sleepPercentage = clamp(sleep.sleepPercentage, 0.05f, 1.0f, 0.3f);
        sleep.phantomSpawnDelay = clamp(sleep.phantomSpawnDelay, 1, 10);

        misc.furnaceFuelMultiplier = clamp(misc.furnaceFuelMultiplier, 1.0f, 5.0f, 1.5f);
    }

    public void save() {
        // Normalizing first means out-of-range values set in memory reach the file only after
        // clamping.
        normalize();
        try {
            // Creates the config directory when missing. IOExceptions are logged, not thrown, so
            // callers get no signal that the write failed.
            Files.createDirectories(CONFIG_PATH.getParent());
            Files.writeString(CONFIG_PATH, GSON.toJson(this));
        } catch (IOException e) {
            DrabeVel.LOGGER.error("Failed to save config", e);
        }
    }

    /**
     * An unrecognized category name returns before normalize and changes nothing. A known name
     * swaps in a fresh default object and then normalizes.
     */
    public void resetCategory(String category) {
        DrabeVelConfig defaults = new DrabeVelConfig();
        switch (category) {
            case "inventory" -> inventory = defaults.inventory;
            case "farming" -> farming = defaults.farming;
            case "death" -> death = defaults.death;
            case "villagers" -> villagers = defaults.villagers;
            case "tools" -> tools = defaults.tools;
            case "enchanting" -> enchanting = defaults.enchanting;
            case "potions" -> potions = defaults.potions;
            case "exploration" -> exploration = defaults.exploration;
            case "sleep" -> sleep = defaults.sleep;
            case "misc" -> misc = defaults.misc;
            default -> {
                return;
            }
        }
        normalize();
    }

    /**
     * Values below min become min, values above max become max; for example, clamp(25, 1, 20)
     * returns 20.
     */
    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private static float clamp(float value, float min, float max, float fallback) {
        // Math.min and Math.max return NaN when given NaN, so this check is what keeps NaN from
        // being stored; infinities also take the fallback rather than a bound.
        if (!Float.isFinite(value)) {
            return fallback;
        }
        return Math.max(min, Math.min(max, value));
    }
}
