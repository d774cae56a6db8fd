// Stand-in for Minecraft 1.21.1's screen.Property (class_3915): an int a screen handler syncs.
package net.minecraft;

public abstract class class_3915 {
    public abstract int method_17407();

    public abstract void method_17404(int value);
}
