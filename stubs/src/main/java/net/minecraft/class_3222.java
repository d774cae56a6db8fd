// Stand-in for Minecraft 1.21.1's server.network.ServerPlayerEntity (class_3222): a player on the
// server, with its connection and its block interactions. Its death and respawn make the calls
// that the real game makes through this mod's woven mixins.
package net.minecraft;

import com.drabevel.features.death.DeathRecoveryFeature;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final class_3225 interactionManager = new class_3225(this);
    public class_3244 networkHandler;

    public class_3222(class_3218 world) {
        super(world);
    }

    public MinecraftServer getServer() {
        return getServerWorld().getServer();
    }

    public class_3218 getServerWorld() {
        return (class_3218) method_37908();
    }

    public void method_14252(int level) {
        experienceLevel = level;
    }

    /** Sets the progress bar to points of the current level, short of a full bar. */
    public void method_14228(int points) {
        float next = getNextLevelExperience();
        experienceProgress = Math.max(0.0F, Math.min(points / next, (next - 1.0F) / next));
    }

    /**
     * Death as the game runs it: dropLoot, where LivingEntityMixin calls onPlayerDeath and then
     * skips the loot when shouldKeepInventory says so (a player has no loot here either way); then
     * dropInventory, where PlayerMixin hands the inventory to handleInventoryDrop unless the
     * keepInventory rule is on, and the vanilla drop runs only when that returns false.
     */
    public void onDeath() {
        DeathRecoveryFeature.onPlayerDeath(this);
        DeathRecoveryFeature.shouldKeepInventory();
        if (!getServerWorld().method_8450().method_8355(class_1928.field_19389) && !DeathRecoveryFeature.handleInventoryDrop(this)) {
            method_31548().dropAll(this);
        }
    }

    /**
     * Respawn copies this dead player into the new one; ServerPlayerEntityMixin then calls
     * restoreInventoryAfterRespawn on the new player.
     */
    public void method_14203(class_3222 oldPlayer, boolean alive) {
        setUuid(oldPlayer.method_5667());
        DeathRecoveryFeature.restoreInventoryAfterRespawn(this);
    }
}
