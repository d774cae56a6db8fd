// Stand-in for Minecraft 1.21.1's block.Block (class_2248): a block with its tags, whether its top
// is solid, an optional age property, the item it drops and the tool tier its drops need.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_2248 {
    final Set<class_6862<class_2248>> tags;
    final boolean solid;
    private final class_2680 defaultState;
    private class_1792 item;
    /** The least tier of mining tool whose breaks drop this block's stacks, or -1 for any hand. */
    int toolTier = -1;

    @SafeVarargs
    public class_2248(class_6862<class_2248>... tags) {
        this(true, null, tags);
    }

    /** age, when not null, starts at its minimum in the default state. */
    @SafeVarargs
    public class_2248(boolean solid, class_2758 age, class_6862<class_2248>... tags) {
        this(solid, age == null ? Map.of() : Map.of(age, age.min), Set.of(tags));
    }

    /** A block whose default state holds the given property values. */
    protected class_2248(boolean solid, Map<class_2769<?>, Comparable<?>> defaults, Set<class_6862<class_2248>> tags) {
        this.solid = solid;
        this.tags = tags;
        this.defaultState = new class_2680(this, defaults);
    }

    /** Makes this block drop its stacks only when broken with a mining tool of tier or above. */
    public class_2248 requiresTool(int tier) {
        this.toolTier = tier;
        return this;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    /** The item that a class_1747 made for this block places. */
    public class_1792 asItem() {
        return item;
    }

    void setItem(class_1792 item) {
        this.item = item;
    }

    /** The block entity a placed block holds; most blocks hold none. */
    public class_2586 createBlockEntity(class_2338 pos, class_2680 state) {
        return null;
    }

    /** A block drops one of its own item, and nothing when it has no item. */
    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos,
            class_2586 blockEntity, class_1297 entity, class_1799 tool) {
        class_1792 dropped = state.method_26204().item;
        return dropped == null ? List.of() : List.of(new class_1799(dropped, 1));
    }

    /** Spawns the stacks the block drops for this tool; a client world drops nothing. */
    public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity,
            class_1297 entity, class_1799 tool) {
        if (world instanceof class_3218 serverWorld) {
            for (class_1799 stack : method_9609(state, serverWorld, pos, blockEntity, entity, tool)) {
                method_9577(world, pos, stack);
            }
        }
    }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        if (!world.field_9236 && !stack.method_7960()) {
            world.spawnEntity(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5,
                    pos.method_10260() + 0.5, stack));
        }
    }
}
