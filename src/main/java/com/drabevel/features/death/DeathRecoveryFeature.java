/*
 * Applies death settings to a player in three steps. onPlayerDeath posts the death coordinates and
 * cuts experience down to a share of the total; handleInventoryDrop either hands everything to
 * DeathChestFeature or lifts kept stacks into SAVED_INVENTORIES under the player's UUID;
 * restoreInventoryAfterRespawn puts them back, so it must follow handleInventoryDrop for the same
 * player. Saved stacks are discarded if the player disconnects first.
 */
package com.drabevel.features.death;

import com.drabevel.DrabeVel;
import com.drabevel.config.DrabeVelConfig;
import com.drabevel.config.categories.DeathConfig;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1264;
import net.minecraft.class_1661;
import net.minecraft.class_1738;
import net.minecraft.class_1743;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1766;
import net.minecraft.class_1786;
import net.minecraft.class_1787;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1820;
import net.minecraft.class_1829;
import net.minecraft.class_1835;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_8162;
import net.minecraft.class_9362;

public final class DeathRecoveryFeature {
    /**
     * Player UUID to slot-index map of copied stacks; the inner LinkedHashMap keeps slots in saved
     * order, which is ascending.
     */
    private static final Map<UUID, Map<Integer, class_1799>> SAVED_INVENTORIES = new ConcurrentHashMap<>();

    private DeathRecoveryFeature() {}

    public static void register() {
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) ->
                SAVED_INVENTORIES.remove(handler.field_14140.method_5667()));
        DrabeVel.LOGGER.info("[Torch & Timber] Death recovery registered.");
    }

    public static void onPlayerDeath(class_3222 player) {
        DrabeVelConfig config = DrabeVel.getConfig();
        if (config == null || config.death == null) return;
        DeathConfig cfg = config.death;

        if (cfg.deathLocationWaypoint) {
            class_2338 pos = player.method_24515();
            player.method_7353(class_2561.method_43470("§e[Torch & Timber] §fYou died at §a" + pos.method_10263() + ", " + pos.method_10264() + ", " + pos.method_10260() + "§f!"), false);
        }

        if (cfg.xpRecovery) {
            int totalXp = Math.max(0, player.field_7495);
            // A NaN or infinite percent falls back to 0.5, others are clamped to 0..1; e.g. 333
            // total XP at 0.5 gives Math.round(166.5) = 167.
            float percent = Float.isFinite(cfg.xpRecoveryPercent) ? Math.max(0.0f, Math.min(1.0f, cfg.xpRecoveryPercent)) : 0.5f;
            int recovered = Math.round(totalXp * percent);
            // Level and progress are zeroed before adding the recovered amount, so the level is
            // rebuilt from that amount alone.
            player.method_14252(0);
            player.method_14228(0);
            player.method_7255(recovered);
        }
    }

    public static boolean handleInventoryDrop(class_3222 player) {
        DrabeVelConfig config = DrabeVel.getConfig();
        if (config == null || config.death == null) return false;
        // A null mode counts as none; an unknown string such as "Full" matches no branch, keeps
        // nothing and returns false.
        String mode = config.death.keepInventoryMode == null ? "none" : config.death.keepInventoryMode;
        // A death chest is used only in none mode; in tools or armor mode the stacks not kept stay
        // in the inventory.
        if ("none".equals(mode) && DeathChestFeature.isEnabled()) {
            return DeathChestFeature.storeInventory(player);
        }
        if ("none".equals(mode)) return false;

        class_1661 inventory = player.method_31548();
        Map<Integer, class_1799> saved = new LinkedHashMap<>();
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            class_1799 stack = inventory.method_5438(slot);
            if (stack.method_7960()) continue;
            boolean keep = "full".equals(mode)
                    || ("tools".equals(mode) && isToolOrWeapon(stack))
                    || ("armor".equals(mode) && stack.method_7909() instanceof class_1738);
            if (keep) {
                saved.put(slot, stack.method_7972());
                inventory.method_5447(slot, class_1799.field_8037);
            }
        }
        // Stored only if something was kept, replacing any earlier unrestored map for the same
        // player.
        if (!saved.isEmpty()) SAVED_INVENTORIES.put(player.method_5667(), saved);
        inventory.method_5431();
        // True only when the whole inventory was handled here: full mode, or a placed death chest
        // via the earlier return.
        return "full".equals(mode);
    }

    private static boolean isToolOrWeapon(class_1799 stack) {
        class_1792 item = stack.method_7909();
        // Counts a stack when its item is an instance of any listed item class, subclasses
        // included.
        return item instanceof class_1766 || item instanceof class_1829 || item instanceof class_1743
                || item instanceof class_1753 || item instanceof class_1764 || item instanceof class_1835
                || item instanceof class_1787 || item instanceof class_1820 || item instanceof class_1819
                || item instanceof class_1786 || item instanceof class_8162 || item instanceof class_9362;
    }

    public static void restoreInventoryAfterRespawn(class_3222 player) {
        // Removing the entry makes the restore happen at most once per save.
        Map<Integer, class_1799> saved = SAVED_INVENTORIES.remove(player.method_5667());
        if (saved == null || saved.isEmpty()) return;
        class_1661 inventory = player.method_31548();
        for (Map.Entry<Integer, class_1799> entry : saved.entrySet()) {
            class_1799 stack = entry.getValue().method_7972();
            int slot = entry.getKey();
            // A stack returns to its old slot only if that slot exists and is empty; otherwise it
            // is inserted anywhere, and what still does not fit drops at the player's feet.
            if (slot >= 0 && slot < inventory.method_5439() && inventory.method_5438(slot).method_7960()) {
                inventory.method_5447(slot, stack);
            } else {
                inventory.method_7394(stack);
                if (!stack.method_7960()) class_1264.method_5449(player.method_37908(), player.method_23317(), player.method_23318(), player.method_23321(), stack);
            }
        }
        inventory.method_5431();
    }

    public static boolean shouldKeepInventory() {
        DrabeVelConfig config = DrabeVel.getConfig();
        // Exact, case-sensitive match on "full"; a missing config gives false.
        return config != null && config.death != null && "full".equals(config.death.keepInventoryMode);
    }
}
