// Stand-in for Minecraft 1.21.1's client.MinecraftClient (class_310): the one client, with its
// window size, player, open screen, connection and key input; Fabric API's client tick event
// fires where Fabric fires it.
package net.minecraft;

import java.awt.Font;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public class_437 field_1755;
    public class_636 field_1761;
    public final class_327 textRenderer = new class_327(new Font(Font.SANS_SERIF, Font.PLAIN, 10));
    private final int width;
    private final int height;
    private class_634 networkHandler;

    /** The client, whose scaled window is width by height. */
    public class_310(int width, int height) {
        this.width = width;
        this.height = height;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    /** Joins the server that serverPlayer is on, as that player, in a client world of its own. */
    public void joinServer(class_3222 serverPlayer) {
        field_1724 = new class_746(new class_638());
        field_1724.setPosition(serverPlayer.method_23317(), serverPlayer.method_23318(), serverPlayer.method_23321());
        field_1724.method_37908().spawnEntity(field_1724);
        field_1761 = new class_636();
        networkHandler = new class_634(serverPlayer.networkHandler);
    }

    /**
     * Opens screen, or closes the open one when null; a handled screen makes its handler the
     * player's, any other the player's own, and the screen is laid out at the window's size.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (field_1724 != null) {
            field_1724.field_7512 = screen instanceof class_465<?> handled ? handled.getScreenHandler() : field_1724.playerScreenHandler;
        }
        if (screen != null) {
            screen.init(this, width, height);
        }
    }

    /** A key goes down: to the open screen if there is one, else to the key bindings. */
    public void pressKey(int code) {
        if (field_1755 != null) {
            field_1755.method_25404(code, 0, 0);
            return;
        }
        class_304.setKeyPressed(code, true);
        class_304.onKeyPressed(code);
    }

    public void releaseKey(int code) {
        class_304.setKeyPressed(code, false);
    }

    /** The end of a client tick. */
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** Draws the open screen, with the mouse at mouseX, mouseY, into a new image. */
    public class_332 render(int mouseX, int mouseY) {
        class_332 context = new class_332(width, height);
        if (field_1755 != null) {
            field_1755.method_25394(context, mouseX, mouseY, 0.0F);
        }
        return context;
    }
}
