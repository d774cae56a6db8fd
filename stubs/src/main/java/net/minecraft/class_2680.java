// Stand-in for Minecraft 1.21.1's block.BlockState (class_2680), with State and
// AbstractBlockState folded in: a block and the values of its properties.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = Map.copyOf(values);
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return block.tags.contains(tag);
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    /** Only air is replaceable in this world. */
    public boolean method_45474() {
        return block == class_2246.field_10124;
    }

    public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
        // The world, position and side are ignored here; the game tests the block's shape on that
        // side.
        return block.solid;
    }

    /** The blocks here have no placement rule of their own. */
    public boolean method_26184(class_4538 world, class_2338 pos) {
        return true;
    }

    public boolean method_28498(class_2769<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        // This builds a new object on each call, whereas the game returns its one shared state for
        // these values.
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }
}
