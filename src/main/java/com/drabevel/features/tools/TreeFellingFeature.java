/*
 * Hooks the before-break event so that breaking a block tagged field_15475 while holding a
 * class_1743 item also breaks the connected tagged blocks and the field_15503 blocks around them,
 * on the server only. The handler first runs a breadth-first search for logs and then grows a leaf
 * set outward from those logs. It breaks the leaves before the logs. The shared BREAKING set holds
 * every position it is about to break, and any event at one of those positions returns at once.
 * Every path returns true, so the player's own break of the root always goes ahead.
 */
package com.drabevel.features.tools;

import com.drabevel.DrabeVel;
import com.drabevel.config.DrabeVelConfig;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.Set;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;

/**
 * Server-side tree felling. Breaking a log with an axe automatically harvests
 * the connected logs (up to {@code treeFellingLimit}) and nearby leaves,
 * using the same before-break interception pattern as {@link VeinMiningFeature}.
 */
public final class TreeFellingFeature {

    /**
     * Positions being felled right now; filled just before the break loops and emptied in the
     * finally block. It is a plain set shared by all calls of the handler.
     */
    private static final Set<class_2338> BREAKING = new LinkedHashSet<>();
    private static final int HARD_LOG_LIMIT = 512;
    private static final int HARD_LEAF_LIMIT = 512;
    /**
     * A leaf node at this distance is kept but not expanded; seeds touching a log start at 1, so
     * leaves up to 6 steps out are collected.
     */
    private static final int MAX_LEAF_DISTANCE = 6;

    private TreeFellingFeature() {
    }

    public static void register() {
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            DrabeVelConfig config = DrabeVel.getConfig();
            if (config == null || !config.tools.treeFelling) {
                return true;
            }
            if (!(world instanceof class_3218 serverWorld)) {
                return true;
            }

            class_2338 root = pos.method_10062();
            // An event at a position this handler is already breaking passes through without
            // starting a new search.
            if (BREAKING.contains(root)) {
                return true;
            }

            if (!(player.method_6047().method_7909() instanceof class_1743)) {
                return true;
            }
            if (!state.method_26164(class_3481.field_15475)) {
                return true;
            }

            // The configured limit is clamped to 1..512: 0 becomes 1 (root only), 100 stays 100,
            // 2000 becomes 512.
            int limit = Math.max(1, Math.min(config.tools.treeFellingLimit, HARD_LOG_LIMIT));
            Set<class_2338> logs = findConnectedLogs(serverWorld, root, limit);
            // The leaf budget is limit*8 kept within 64..512: limit 1 gives 64, limit 32 gives
            // 256, and limit 100 gives 800, which is cut to 512.
            Set<class_2338> leaves = findConnectedLeaves(serverWorld, logs, Math.min(HARD_LEAF_LIMIT, Math.max(64, limit * 8)));
            // The positions are marked before any break and removed in finally, so the marks are
            // cleared even if a break throws.
            BREAKING.addAll(logs);
            BREAKING.addAll(leaves);
            try {
                // Leaves go first, then logs. Each position's tag is re-checked because earlier
                // breaks may have changed it. Leaves drop what the held axe gets from them.
                for (class_2338 leaf : leaves) {
                    class_2680 leafState = serverWorld.method_8320(leaf);
                    if (leafState.method_26164(class_3481.field_15503) && serverWorld.method_8651(leaf, false, player)) {
                        class_2248.method_9511(leafState, serverWorld, leaf, null, player, player.method_6047());
                    }
                }

                for (class_2338 log : logs) {
                    // The root is skipped because the player's own break, which this event
                    // precedes, removes it.
                    if (log.equals(root) || !serverWorld.method_8320(log).method_26164(class_3481.field_15475)) {
                        continue;
                    }
                    // Logs are broken with the flag true, while leaves pass false and call
                    // method_9511 with the held item instead.
                    if (serverWorld.method_8651(log, true, player)) {
                        // The stack is read again on each pass because the stack in hand may
                        // differ after earlier damage.
                        class_1799 currentTool = player.method_6047();
                        if (currentTool.method_7909() instanceof class_1743 && currentTool.method_7963()) {
                            currentTool.method_7970(1, player, class_1304.field_6173);
                        }
                    }
                }
            } finally {
                BREAKING.removeAll(logs);
                BREAKING.removeAll(leaves);
            }

            // No path cancels the break; returning true lets the player's break of the root
            // proceed.
            return true;
        });

        DrabeVel.LOGGER.info("[Torch & Timber] Tree felling registered.");
    }

    /**
     * Runs a breadth-first search from origin over the surrounding positions and keeps those
     * tagged field_15475. The origin goes in without a tag check. The size test, made both in the
     * loop condition and before each candidate, stops at exactly limit positions, so a limit of 1
     * returns only the origin.
     */
    private static Set<class_2338> findConnectedLogs(class_3218 world, class_2338 origin, int limit) {
        Set<class_2338> connected = new LinkedHashSet<>();
        ArrayDeque<class_2338> pending = new ArrayDeque<>();
        class_2338 root = origin.method_10062();
        connected.add(root);
        pending.addLast(root);

        while (!pending.isEmpty() && connected.size() < limit) {
            class_2338 current = pending.removeFirst();

            // The box spans -1..+1 on each axis, which is 27 positions including current itself,
            // and current is skipped as already connected.
            for (class_2338 candidateMutable : class_2338.method_10097(current.method_10069(-1, -1, -1), current.method_10069(1, 1, 1))) {
                class_2338 candidate = candidateMutable.method_10062();
                if (connected.size() >= limit) {
                    break;
                }
                if (connected.contains(candidate) || !world.method_8320(candidate).method_26164(class_3481.field_15475)) {
                    continue;
                }

                connected.add(candidate);
                pending.addLast(candidate);
            }
        }

        return connected;
    }

    /**
     * Seeds every field_15503-tagged position around each log at distance 1, then grows
     * breadth-first through touching tagged positions. It returns as soon as limit is reached, so
     * with a budget of 64 a larger canopy keeps only the first 64 found in log order.
     */
    private static Set<class_2338> findConnectedLeaves(class_3218 world, Set<class_2338> logs, int limit) {
        Set<class_2338> leaves = new LinkedHashSet<>();
        ArrayDeque<LeafNode> pending = new ArrayDeque<>();

        for (class_2338 logPos : logs) {
            for (class_2338 candidateMutable : class_2338.method_10097(logPos.method_10069(-1, -1, -1), logPos.method_10069(1, 1, 1))) {
                class_2338 candidate = candidateMutable.method_10062();
                if (leaves.size() >= limit) {
                    return leaves;
                }
                if (!world.method_8320(candidate).method_26164(class_3481.field_15503)) {
                    continue;
                }
                // add is false for a leaf already seeded from an earlier log, so each leaf is
                // queued once.
                if (leaves.add(candidate)) {
                    pending.addLast(new LeafNode(candidate, 1));
                }
            }
        }

        while (!pending.isEmpty() && leaves.size() < limit) {
            LeafNode node = pending.removeFirst();
            if (node.distance() >= MAX_LEAF_DISTANCE) {
                continue;
            }

            for (class_2338 candidateMutable : class_2338.method_10097(
                    node.pos().method_10069(-1, -1, -1),
                    node.pos().method_10069(1, 1, 1))) {
                class_2338 candidate = candidateMutable.method_10062();
                if (leaves.size() >= limit) {
                    break;
                }
                if (leaves.contains(candidate) || !world.method_8320(candidate).method_26164(class_3481.field_15503)) {
                    continue;
                }
                leaves.add(candidate);
                pending.addLast(new LeafNode(candidate, node.distance() + 1));
            }
        }

        return leaves;
    }

    /**
     * Queue entry pairing a leaf position with its breadth-first step count, 1 for leaves touching
     * a log.
     */
    private record LeafNode(class_2338 pos, int distance) {
    }
}
