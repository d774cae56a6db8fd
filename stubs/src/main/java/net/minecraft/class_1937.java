// Stand-in for Minecraft 1.21.1's world.World (class_1937): block states and block entities by
// position, the entities in it, its time and its game rules.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936 {
    public static final class_5321<class_1937> field_25179 = class_5321.of(
            class_5321.ofRegistry(class_2960.method_60655("minecraft", "dimension")), class_2960.method_60655("minecraft", "overworld"));

    public final boolean field_9236;
    private final class_5321<class_1937> registryKey;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final class_1928 gameRules = new class_1928();
    private final class_1863 recipeManager = new class_1863();
    private final class_5455 registryManager = new class_5455.Impl();
    protected long time;

    protected class_1937(class_5321<class_1937> registryKey, boolean isClient) {
        this.registryKey = registryKey;
        this.field_9236 = isClient;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos.method_10062(), class_2246.field_10124.method_9564());
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos.method_10062());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    /** A new block replaces the block entity of the old one with its own, if it has one. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2338 key = pos.method_10062();
        class_2680 old = method_8320(key);
        if (state.method_27852(class_2246.field_10124)) {
            blocks.remove(key);
        } else {
            blocks.put(key, state);
        }
        if (old.method_26204() != state.method_26204()) {
            blockEntities.remove(key);
            class_2586 blockEntity = state.method_26204().createBlockEntity(key, state);
            if (blockEntity != null) {
                blockEntities.put(key, blockEntity);
            }
        }
        return true;
    }

    /** Air stays unbroken; otherwise the block becomes air and, when asked, drops its stacks. */
    public boolean method_8651(class_2338 pos, boolean drop, class_1297 breakingEntity) {
        class_2680 state = method_8320(pos);
        if (state.method_45474()) {
            return false;
        }
        if (drop) {
            class_2248.method_9511(state, this, pos, method_8321(pos), breakingEntity, class_1799.field_8037);
        }
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    /** Nothing renders or syncs here, so no listener is told. */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    public long method_8510() {
        return time;
    }

    public class_5321<class_1937> method_27983() {
        return registryKey;
    }

    public boolean spawnEntity(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    /** The entities of a class whose boxes meet the given box, less those removed. */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && !entity.method_31481() && entity.method_5829().intersects(box)
                    && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public List<? extends class_1657> method_18456() {
        return method_8390(class_1657.class, new class_238(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7), player -> true);
    }

    public class_1863 method_8433() {
        return recipeManager;
    }

    public class_1928 method_8450() {
        return gameRules;
    }

    public class_5455 method_30349() {
        return registryManager;
    }
}
