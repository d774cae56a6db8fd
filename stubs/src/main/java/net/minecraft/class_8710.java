// Stand-in for Minecraft 1.21.1's network.packet.CustomPayload (class_8710): a mod's packet.
package net.minecraft;

public interface class_8710 {
    class_9154<? extends class_8710> method_56479();

    /** Stand-in for network.packet.CustomPayload$Id (class_8710.class_9154): a payload's id. */
    record class_9154<T extends class_8710>(class_2960 id) {
    }

    /** Stand-in for network.packet.CustomPayload$Type (class_8710.class_9155): an id with its codec. */
    record class_9155<B, T extends class_8710>(class_9154<T> id, class_9139<B, T> codec) {
    }
}
