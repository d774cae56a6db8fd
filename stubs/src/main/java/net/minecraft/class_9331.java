// Stand-in for Minecraft 1.21.1's component.ComponentType (class_9331): the type of a component.
package net.minecraft;

public interface class_9331<T> {
}
