// Stand-in for Minecraft 1.21.1's network.PacketByteBuf (class_2540): bytes written and read in
// order, in place of netty's buffer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2540 {
    private final List<Byte> bytes = new ArrayList<>();
    private int readerIndex;

    public void writeBoolean(boolean value) {
        bytes.add((byte) (value ? 1 : 0));
    }

    public boolean readBoolean() {
        return bytes.get(readerIndex++) != 0;
    }
}
