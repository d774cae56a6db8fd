// Stand-in for Minecraft 1.21.1's server.MinecraftServer: one overworld, the players in it, a task
// queue run at each tick, and Fabric API's server events fired where Fabric fires them.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

public class MinecraftServer implements Executor {
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final class_3218 overworld = new class_3218(this, class_1937.field_25179);

    public class_3218 getOverworld() {
        return overworld;
    }

    /** Runs the task on the server thread, at the start of the next tick. */
    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void start() {
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
    }

    /** The queued tasks run, then each world ticks and END_WORLD_TICK fires for it. */
    public void tick() {
        for (Runnable task = tasks.poll(); task != null; task = tasks.poll()) {
            task.run();
        }
        overworld.tick();
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(overworld);
    }

    /** A player joins at the given position of the overworld. */
    public class_3222 join(double x, double y, double z) {
        class_3222 player = new class_3222(overworld);
        player.setPosition(x, y, z);
        player.networkHandler = new class_3244(player);
        overworld.spawnEntity(player);
        return player;
    }

    /** The player leaves: DISCONNECT fires with its connection and it leaves the world. */
    public void disconnect(class_3222 player) {
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.networkHandler, this);
        player.discard();
    }

    /** A dead player comes back as a new player on the same connection, at the same spot. */
    public class_3222 respawn(class_3222 oldPlayer) {
        class_3222 player = new class_3222(overworld);
        player.setPosition(oldPlayer.method_23317(), oldPlayer.method_23318(), oldPlayer.method_23321());
        player.networkHandler = oldPlayer.networkHandler;
        player.networkHandler.field_14140 = player;
        oldPlayer.discard();
        player.method_14203(oldPlayer, false);
        overworld.spawnEntity(player);
        return player;
    }
}
