// Stand-in for Minecraft 1.21.1's network.codec.PacketCodecs (class_9135): the boolean codec, on
// the stand-in buffer in place of netty's.
package net.minecraft;

public interface class_9135 {
    class_9139<class_2540, Boolean> field_48547 = new class_9139<>() {
        @Override
        public Boolean decode(class_2540 buf) {
            return buf.readBoolean();
        }

        @Override
        public void encode(class_2540 buf, Boolean value) {
            buf.writeBoolean(value);
        }
    };
}
