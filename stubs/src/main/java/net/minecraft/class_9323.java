// Stand-in for Minecraft 1.21.1's component.ComponentMap (class_9323): the components an item has.
package net.minecraft;

@FunctionalInterface
public interface class_9323 {
    boolean method_57832(class_9331<?> type);
}
