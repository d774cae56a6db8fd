/*
 * Client setup that registers three key bindings and handles them at the end of every client tick.
 * Sort and restock presses run only when field_1724 is set and field_1755 is null. The vein-mine
 * key is handled differently: its held state is sent to the server as a VeinMineTogglePayload, and
 * only when that state changes. lastNetworkHandler and lastVeinKeyPressed carry the change
 * tracking from one tick to the next, and both are reset whenever the network handler changes.
 */
package com.drabevel.client;

import com.drabevel.DrabeVel;
import com.drabevel.features.inventory.RestockFeature;
import com.drabevel.features.tools.VeinMineTogglePayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_634;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class DrabeVelClient implements ClientModInitializer {

    public static class_304 SORT_KEY;
    public static class_304 RESTOCK_KEY;
    public static class_304 VEIN_MINE_KEY;
    private static class_634 lastNetworkHandler;
    private static boolean lastVeinKeyPressed;

    @Override
    public void onInitializeClient() {
        SORT_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.drabevel.sort_inventory",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_R,
            "category.drabevel"
        ));

        // GLFW_KEY_UNKNOWN leaves this binding without a default key until the user assigns one.
        RESTOCK_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.drabevel.restock",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UNKNOWN,
            "category.drabevel"
        ));

        VEIN_MINE_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.drabevel.vein_mine",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_V,
            "category.drabevel"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops while method_1436 reports true, handling each queued press in this tick; when
            // the inner checks fail, the action is skipped for that press.
            while (SORT_KEY.method_1436()) {
                if (client.field_1724 != null && client.field_1755 == null) {
                    if (DrabeVel.getConfig() != null
                        && DrabeVel.getConfig().inventory.autoSortEnabled) {
                        // A null screen sends sort down its non-chest path, which sorts relative
                        // slots 9 to 35 of the current handler.
                        SortButtonSupport.sort(null);
                    }
                }
            }

            while (RESTOCK_KEY.method_1436()) {
                if (client.field_1724 != null && client.field_1755 == null) {
                    RestockFeature.restockFromNearby(client.field_1724);
                }
            }

            class_634 networkHandler = client.method_1562();
            // A new handler, including null after leaving a server, resets the remembered state to
            // not pressed. A key still held on the next connection is then sent again.
            if (networkHandler != lastNetworkHandler) {
                lastNetworkHandler = networkHandler;
                lastVeinKeyPressed = false;
            }

            // Having field_1755 set counts as released, so a held key reads false while field_1755
            // is non-null.
            boolean veinKeyPressed = client.field_1724 != null
                && client.field_1755 == null
                && VEIN_MINE_KEY.method_1434();
            // A packet goes out only on a change, so holding the key sends one true and releasing
            // it sends one false. If canSend is false, lastVeinKeyPressed stays as it was and the
            // send is tried again on later ticks.
            if (networkHandler != null
                && ClientPlayNetworking.canSend(VeinMineTogglePayload.ID)
                && veinKeyPressed != lastVeinKeyPressed) {
                ClientPlayNetworking.send(new VeinMineTogglePayload(veinKeyPressed));
                lastVeinKeyPressed = veinKeyPressed;
            }
        });

        DrabeVel.LOGGER.info("[Torch & Timber] Client initialized.");
    }
}
