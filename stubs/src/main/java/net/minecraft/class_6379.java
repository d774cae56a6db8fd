// Stand-in for Minecraft 1.21.1's client.gui.Selectable (class_6379): a marker of widgets that can take focus.
package net.minecraft;

public interface class_6379 {
}
