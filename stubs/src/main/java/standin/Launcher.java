// Stand-in for Fabric Loader's start of the game, which no registry serves: it reads
// fabric.mod.json, calls the mod's main and then client entrypoints, starts the stand-in server and
// runs a few server and client ticks.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_310;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
    private static boolean initialized;

    private Launcher() {}

    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        initializeMod();
        class_310 client = new class_310(854, 480);
        MinecraftServer server = new MinecraftServer();
        server.start();
        for (int tick = 0; tick < 3; tick++) {
            server.tick();
            client.tick();
        }
    }

    /** Calls each main entrypoint, then each client one, once for the life of the JVM. */
    public static synchronized void initializeMod() throws IOException, ReflectiveOperationException {
        if (initialized) {
            return;
        }
        initialized = true;
        for (Object entrypoint : entrypoints("main")) {
            ((ModInitializer) entrypoint).onInitialize();
        }
        for (Object entrypoint : entrypoints("client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
    }

    /** New instances of the classes fabric.mod.json names under key, in order. */
    public static List<Object> entrypoints(String key) throws IOException, ReflectiveOperationException {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        List<Object> instances = new ArrayList<>();
        for (JsonElement className : entrypoints.getAsJsonArray(key)) {
            instances.add(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance());
        }
        return instances;
    }
}
