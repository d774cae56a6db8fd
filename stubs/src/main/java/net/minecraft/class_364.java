// Stand-in for Minecraft 1.21.1's client.gui.Element (class_364): something on a screen that
// takes clicks.
package net.minecraft;

public interface class_364 {

    default boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }
}
