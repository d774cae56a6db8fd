// Stand-in for Minecraft 1.21.1's client.gui.hud.InGameHud (class_329): a mixin target only.
package net.minecraft;

public class class_329 {
}
