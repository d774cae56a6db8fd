// Stand-in for Minecraft 1.21.1's recipe.Recipe (class_1860).
package net.minecraft;

public interface class_1860<I extends class_9695> {
    boolean matches(I input, class_1937 world);
}
