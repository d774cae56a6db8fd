/*
 * Harvests a connected group of the same block when a player, on the server, breaks a block
 * carrying one of eight tags with a class_1810 item while sneaking or while the key is reported
 * held. Key state arrives as VeinMineTogglePayload messages. It is applied into KEY_HELD on the
 * server's executor and dropped on disconnect. The before-break handler collects the group by
 * breadth-first search and breaks each position except the root. The root is left to the player's
 * own break, since the handler always returns true. BREAKING holds the group while it is being
 * broken, and isAutomatedBreak reads it.
 */
package com.drabevel.features.tools;

import com.drabevel.DrabeVel;
import com.drabevel.config.DrabeVelConfig;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;

/**
 * Server-side vein mining with hold-to-mine semantics. Breaking an ore with a
 * pickaxe while {@code veinMining} is enabled harvests every connected block
 * of the same ore (up to {@code veinMiningLimit}) — but only while the player
 * sneaks or holds the vein-mine key reported by {@link VeinMineTogglePayload}.
 * Each extra block mined costs the pickaxe one point of durability.
 */
public final class VeinMiningFeature {

    /**
     * Positions of the group being broken right now; shared by the handler and isAutomatedBreak,
     * and emptied in finally.
     */
    private static final Set<class_2338> BREAKING = new LinkedHashSet<>();
    /**
     * Players whose last payload said pressed; an entry stays until a false payload or a
     * disconnect removes it.
     */
    private static final Set<UUID> KEY_HELD = ConcurrentHashMap.newKeySet();
    private static final int HARD_LIMIT = 256;

    private VeinMiningFeature() {
    }

    public static void register() {
        // The payload type is registered with its codec so the receiver below can decode incoming
        // messages.
        PayloadTypeRegistry.playC2S().register(VeinMineTogglePayload.ID, VeinMineTogglePayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(VeinMineTogglePayload.ID,
                (payload, context) -> context.server().execute(() -> {
                    UUID playerId = context.player().method_5667();
                    if (payload.pressed()) {
                        KEY_HELD.add(playerId);
                    } else {
                        KEY_HELD.remove(playerId);
                    }
                }));
        // Clears a player's entry on disconnect so a key reported as held does not carry over into
        // a later connection.
        ServerPlayConnectionEvents.DISCONNECT.register(
                (handler, server) -> KEY_HELD.remove(handler.field_14140.method_5667()));

        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            DrabeVelConfig config = DrabeVel.getConfig();
            if (config == null || !config.tools.veinMining) {
                return true;
            }
            if (!(world instanceof class_3218 serverWorld)) {
                return true;
            }

            class_2338 root = pos.method_10062();
            // An event at a position already in the group being broken passes through without a
            // new search.
            if (BREAKING.contains(root)) {
                return true;
            }

            // Hold-to-mine: the effect only applies while sneaking or holding the vein-mine key.
            if (!(player.method_5715() || KEY_HELD.contains(player.method_5667()))) {
                return true;
            }

            class_1799 tool = player.method_6047();
            // A break with any other item, or of a state with none of the tags, is left untouched.
            if (!(tool.method_7909() instanceof class_1810) || !isOre(state)) {
                return true;
            }

            // The limit is clamped to 1..256: veinMiningLimit 0 gives 1, 64 stays 64, and 1000
            // becomes 256.
            int limit = Math.max(1, Math.min(config.tools.veinMiningLimit, HARD_LIMIT));
            // The search matches the exact block of the broken state, so a neighbor of a different
            // block that carries the same tag is not joined.
            Set<class_2338> vein = findConnectedOres(serverWorld, root, state.method_26204(), limit);
            BREAKING.addAll(vein);
            try {
                for (class_2338 orePos : vein) {
                    if (orePos.equals(root)) {
                        continue; // the original block breaks (and costs) through vanilla
                    }
                    class_2680 current = serverWorld.method_8320(orePos);
                    if (current.method_26204() != state.method_26204()) {
                        continue; // re-check: an earlier break may have changed this block
                    }
                    // Read before method_8651 so that the block entity is still available to pass
                    // along to the drop call.
                    class_2586 oreEntity = serverWorld.method_8321(orePos);
                    if (serverWorld.method_8651(orePos, false, player)) {
                        // Drops follow the held tool, as for the original block; each mined
                        // connected block costs one point of durability.
                        class_1799 currentTool = player.method_6047();
                        // Drops happen only when method_7305 passes for the state, but the
                        // durability cost below applies either way.
                        if (player.method_7305(current)) {
                            class_2248.method_9511(current, serverWorld, orePos, oreEntity, player, currentTool);
                        }
                        if (currentTool.method_7909() instanceof class_1810 && currentTool.method_7963()) {
                            currentTool.method_7970(1, player, class_1304.field_6173);
                        }
                    }
                }
            } finally {
                // Runs even if a break throws, so no position stays marked and blocks later
                // events.
                BREAKING.removeAll(vein);
            }
            return true;
        });

        DrabeVel.LOGGER.info("[Torch & Timber] Vein mining registered.");
    }

    /** Whether a break at {@code pos} is one of vein mining's own chained breaks. */
    public static boolean isAutomatedBreak(class_2338 pos) {
        // Converted with method_10062 before the lookup; true only while the handler's break loop
        // for that position's group is running.
        return BREAKING.contains(pos.method_10062());
    }

    /**
     * True when the state has any one of the eight tags.
     */
    private static boolean isOre(class_2680 state) {
        return state.method_26164(class_3481.field_29193)
                || state.method_26164(class_3481.field_28988)
                || state.method_26164(class_3481.field_23062)
                || state.method_26164(class_3481.field_28989)
                || state.method_26164(class_3481.field_29194)
                || state.method_26164(class_3481.field_28991)
                || state.method_26164(class_3481.field_28990)
                || state.method_26164(class_3481.field_29195);
    }

    /**
     * Runs the same breadth-first search as the tree log search, but a neighbor joins only if its
     * block is the same object as block; the origin is added unchecked. For example, a limit of 5
     * on a 10-block group returns the origin plus the first 4 found in scan order.
     */
    private static Set<class_2338> findConnectedOres(class_3218 world, class_2338 origin, class_2248 block, int limit) {
        Set<class_2338> connected = new LinkedHashSet<>();
        ArrayDeque<class_2338> pending = new ArrayDeque<>();
        class_2338 root = origin.method_10062();
        connected.add(root);
        pending.addLast(root);

        while (!pending.isEmpty() && connected.size() < limit) {
            class_2338 current = pending.removeFirst();
            // Scans the 27-position box around current in the order method_10097 yields; current
            // is already in connected and is skipped.
            for (class_2338 candidateMutable : class_2338.method_10097(current.method_10069(-1, -1, -1), current.method_10069(1, 1, 1))) {
                class_2338 candidate = candidateMutable.method_10062();
                if (connected.size() >= limit) {
                    break;
                }
                if (connected.contains(candidate) || world.method_8320(candidate).method_26204() != block) {
                    continue;
                }
                connected.add(candidate);
                pending.addLast(candidate);
            }
        }

        return connected;
    }
}
