// Stand-in for Minecraft 1.21.1's text.StringVisitable (class_5348): text that can be read out.
package net.minecraft;

public interface class_5348 {
    String getString();
}
