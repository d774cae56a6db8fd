// Stand-in for Minecraft 1.21.1's registry.entry.RegistryEntry (class_6880): a registered value.
package net.minecraft;

public interface class_6880<T> {
    T comp_349();

    /** Stand-in for registry.entry.RegistryEntry$Reference (class_6880.class_6883): a value under its key. */
    record class_6883<T>(class_5321<T> key, T comp_349) implements class_6880<T> {
    }
}
