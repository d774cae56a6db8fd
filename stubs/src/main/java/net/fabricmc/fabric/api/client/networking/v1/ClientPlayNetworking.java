// Stand-in for Fabric API's ClientPlayNetworking: payloads from the client to the server it joined.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {

    private ClientPlayNetworking() {}

    /** True while joined to a server that has a receiver for id. */
    public static boolean canSend(class_8710.class_9154<?> id) {
        return class_310.method_1551().method_1562() != null && ServerPlayNetworking.hasReceiver(id);
    }

    public static void send(class_8710 payload) {
        class_634 handler = class_310.method_1551().method_1562();
        if (handler == null) {
            throw new IllegalStateException("Cannot send packets when not in game!");
        }
        handler.send(payload);
    }
}
