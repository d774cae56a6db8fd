// Stand-in for Minecraft 1.21.1's server.network.ServerPlayerInteractionManager (class_3225): a
// player breaking and using blocks on the server, with Fabric API's events fired where Fabric
// fires them.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class class_3225 {
    private final class_3222 player;

    public class_3225(class_3222 player) {
        this.player = player;
    }

    /**
     * Unless a BEFORE listener cancels, the block becomes air, the held tool wears by one and, when
     * the player can harvest the block, its drops for the tool are spawned.
     */
    public boolean tryBreakBlock(class_2338 pos) {
        class_3218 world = player.getServerWorld();
        class_2680 state = world.method_8320(pos);
        class_2586 blockEntity = world.method_8321(pos);
        if (state.method_45474()
                || !PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, pos, state, blockEntity)) {
            return false;
        }
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        class_1799 tool = player.method_6047();
        class_1799 toolUsed = tool.method_7972();
        tool.method_7970(1, player, class_1304.field_6173);
        if (player.method_7305(state)) {
            class_2248.method_9511(state, world, pos, blockEntity, player, toolUsed);
        }
        return true;
    }

    /** A right click on a block: UseBlockCallback decides, and vanilla does nothing more here. */
    public class_1269 interactBlock(class_1268 hand, class_3965 hitResult) {
        return UseBlockCallback.EVENT.invoker().interact(player, player.getServerWorld(), hand, hitResult);
    }
}
