// Stand-in for Minecraft 1.21.1's server.world.ServerWorld (class_3218): a world on the server.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server, class_5321<class_1937> registryKey) {
        super(registryKey, false);
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    /** One tick of this world: its time advances by one. */
    public void tick() {
        time++;
    }

    @Override
    public List<class_3222> method_18456() {
        return method_18766(player -> true);
    }

    public List<class_3222> method_18766(Predicate<? super class_3222> predicate) {
        return super.method_18456().stream().filter(class_3222.class::isInstance).map(class_3222.class::cast)
                .filter(predicate).collect(Collectors.toList());
    }
}
