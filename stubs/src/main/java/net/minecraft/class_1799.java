// Stand-in for Minecraft 1.21.1's item.ItemStack (class_1799): a count of one item, with its wear
// and enchantments.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * The empty stack here holds a null item, so method_7909 on it gives null, where Minecraft's empty
 * stack holds air.
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_6880<class_1887>, Integer> enchantments = new HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1799 method_7972() {
        return method_46651(count);
    }

    public class_1799 method_46651(int newCount) {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, newCount);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int amount) {
        method_7939(count + amount);
    }

    public void method_7934(int amount) {
        method_7933(-amount);
    }

    public int method_7914() {
        return method_7960() ? 64 : item.getMaxCount();
    }

    public boolean method_7963() {
        return !method_7960() && item.getMaxDamage() > 0;
    }

    public int method_7919() {
        return damage;
    }

    public int method_7936() {
        return method_7960() ? 0 : item.getMaxDamage();
    }

    public void method_7974(int damage) {
        this.damage = Math.max(0, Math.min(method_7936(), damage));
    }

    /** Wears a damageable stack; reaching its maximum damage breaks it, leaving it empty. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // The entity and slot are ignored, so Unbreaking never spares wear and creative players'
        // stacks wear too, unlike the game.
        if (!method_7963() || amount <= 0) {
            return;
        }
        int worn = damage + amount;
        method_7974(worn);
        if (worn >= method_7936()) {
            method_7934(1);
            damage = 0;
        }
    }

    public class_2561 method_7964() {
        return class_2561.method_43470(method_7960() ? "Air" : item.getName());
    }

    public boolean method_31574(class_1792 other) {
        return item == other;
    }

    public static boolean method_7984(class_1799 left, class_1799 right) {
        return left.item == right.item;
    }

    public class_9323 method_57353() {
        return type -> !method_7960() && item.components.containsKey(type);
    }

    public void addEnchantment(class_6880<class_1887> enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    int getEnchantmentLevel(class_6880<class_1887> enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }

    @Override
    public String toString() {
        return method_7947() + " " + (method_7960() ? "air" : item.getName());
    }
}
