// Stand-in for Minecraft 1.21.1's server.network.ServerPlayNetworkHandler (class_3244): the
// server's end of one player's connection.
package net.minecraft;

public class class_3244 {
    public class_3222 field_14140;

    public class_3244(class_3222 player) {
        this.field_14140 = player;
    }
}
