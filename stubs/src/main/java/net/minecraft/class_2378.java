// Stand-in for Minecraft 1.21.1's registry.Registry (class_2378): values by key.
package net.minecraft;

import java.util.Optional;

@FunctionalInterface
public interface class_2378<T> {
    Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key);
}
