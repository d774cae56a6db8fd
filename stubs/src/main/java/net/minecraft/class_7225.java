// Stand-in for Minecraft 1.21.1's registry.RegistryWrapper (class_7225).
package net.minecraft;

public interface class_7225 {

    /** Stand-in for registry.RegistryWrapper$WrapperLookup (class_7225.class_7874): a source of registries. */
    interface class_7874 {
    }
}
