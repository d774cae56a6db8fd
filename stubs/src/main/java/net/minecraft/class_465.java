// Stand-in for Minecraft 1.21.1's client.gui.screen.ingame.HandledScreen (class_465): a screen
// over a screen handler's slots.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T handler;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.handler = handler;
    }

    public T getScreenHandler() {
        return handler;
    }
}
