// Stand-in for Minecraft 1.21.1's item.Item (class_1792): a kind of item with its name, stack
// size, durability and components.
package net.minecraft;

import java.util.Map;

public class class_1792 {
    private final String name;
    private final int maxCount;
    private final int maxDamage;
    final Map<class_9331<?>, Object> components;

    /** A stackable item of 64 with no durability and no components. */
    public class_1792(String name) {
        this(name, 64, 0, Map.of());
    }

    /** maxDamage above 0 makes a damageable item, which stacks to 1 as in the game. */
    public class_1792(String name, int maxCount, int maxDamage, Map<class_9331<?>, Object> components) {
        this.name = name;
        this.maxCount = maxDamage > 0 ? 1 : maxCount;
        this.maxDamage = maxDamage;
        this.components = Map.copyOf(components);
    }

    public class_1799 method_7854() {
        return new class_1799(this, 1);
    }

    public String getName() {
        return name;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    @Override
    public String toString() {
        return name;
    }

    /** Stand-in for item.Item$TooltipContext (class_1792.class_9635): a mixin parameter type. */
    public interface class_9635 {
    }
}
