// Stand-in for Minecraft 1.21.1's client.network.ClientPlayNetworkHandler (class_634): the
// client's end of its connection to the stand-in server.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public class class_634 {
    private final class_3244 connection;
    private final List<class_8710> sent = new ArrayList<>();

    public class_634(class_3244 connection) {
        this.connection = connection;
    }

    /** Each payload goes through its registered codec and reaches the server's receiver. */
    @SuppressWarnings("unchecked")
    public void send(class_8710 payload) {
        class_9139<? super class_9129, class_8710> codec = (class_9139<? super class_9129, class_8710>)
                PayloadTypeRegistry.playC2S().codec(payload.method_56479());
        if (codec == null) {
            throw new IllegalArgumentException("Payload type " + payload.method_56479() + " is not registered");
        }
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        class_8710 received = codec.decode(buf);
        sent.add(received);
        ServerPlayNetworking.receive(connection.field_14140, received);
    }

    /** The payloads sent so far on this connection, oldest first. */
    public List<class_8710> getSent() {
        return sent;
    }
}
