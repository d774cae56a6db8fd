// Stand-in for Minecraft 1.21.1's client.gui.tooltip.Tooltip (class_7919): a widget's hover text.
package net.minecraft;

public record class_7919(class_2561 content) {

    public static class_7919 method_47407(class_2561 content) {
        return new class_7919(content);
    }
}
