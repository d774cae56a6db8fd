// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each client-to-server payload id.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public interface PayloadTypeRegistry<B extends class_2540> {

    static PayloadTypeRegistry<class_9129> playC2S() {
        return Impl.PLAY_C2S;
    }

    <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);

    /** The codec registered for id, or null. */
    class_9139<? super B, ? extends class_8710> codec(class_8710.class_9154<?> id);

    final class Impl<B extends class_2540> implements PayloadTypeRegistry<B> {
        static final Impl<class_9129> PLAY_C2S = new Impl<>();
        private final Map<class_8710.class_9154<?>, class_9139<? super B, ? extends class_8710>> codecs = new HashMap<>();

        @Override
        public <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
            if (codecs.putIfAbsent(id, codec) != null) {
                throw new IllegalArgumentException("Packet type " + id + " is already registered!");
            }
            return new class_8710.class_9155<>(id, codec);
        }

        /**
         * Fabric API's PayloadTypeRegistry offers no codec lookup by id; this method exists only
         * in this stub.
         */
        @Override
        public class_9139<? super B, ? extends class_8710> codec(class_8710.class_9154<?> id) {
            return codecs.get(id);
        }
    }
}
