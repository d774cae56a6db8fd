// Stand-in for Minecraft 1.21.1's registry.DynamicRegistryManager (class_5455): a world's
// registries, which start empty.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public interface class_5455 extends class_7225.class_7874 {
    <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key);

    final class Impl implements class_5455 {
        private final Map<class_5321<?>, Map<class_5321<?>, class_6880.class_6883<?>>> registries = new HashMap<>();

        @Override
        @SuppressWarnings("unchecked")
        public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
            // An unknown registry key yields a new empty registry here, unlike Minecraft, which
            // throws for a missing registry.
            Map<class_5321<?>, class_6880.class_6883<?>> entries = registries.computeIfAbsent(key, ignored -> new HashMap<>());
            return entryKey -> Optional.ofNullable((class_6880.class_6883<E>) entries.get(entryKey));
        }

        public <E> class_6880.class_6883<E> register(class_5321<? extends class_2378<E>> registry, class_5321<E> key, E value) {
            class_6880.class_6883<E> entry = new class_6880.class_6883<>(key, value);
            registries.computeIfAbsent(registry, ignored -> new HashMap<>()).put(key, entry);
            return entry;
        }
    }
}
