// Stand-in for Minecraft 1.21.1's entity.player.PlayerEntity (class_1657): a player with an
// inventory, experience, open screen handler and the chat lines it received.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    public class_1703 field_7512;
    public final class_1723 playerScreenHandler;
    public int field_7495;
    public int experienceLevel;
    public float experienceProgress;
    private final class_1661 inventory = new class_1661();
    private final List<class_2561> chatLines = new ArrayList<>();
    private boolean spectator;

    protected class_1657(class_1937 world) {
        super(world, 0.6, 1.8);
        playerScreenHandler = new class_1723(inventory);
        field_7512 = playerScreenHandler;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.getMainHandStack() : inventory.method_5438(class_1661.OFF_HAND_SLOT);
    }

    /** A block that needs a tool is harvested only with a mining tool of its tier or above. */
    public boolean method_7305(class_2680 state) {
        int needed = state.method_26204().toolTier;
        return needed < 0 || method_6047().method_7909() instanceof class_1766 tool && tool.tier >= needed;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        chatLines.add(message);
    }

    public List<class_2561> getChatLines() {
        return chatLines;
    }

    /** Adds points as the game does, carrying whole levels over from the progress bar. */
    public void method_7255(int experience) {
        experienceProgress += (float) experience / getNextLevelExperience();
        field_7495 = Math.max(0, field_7495 + experience);
        while (experienceProgress >= 1.0F) {
            experienceProgress = (experienceProgress - 1.0F) * getNextLevelExperience();
            experienceLevel++;
            experienceProgress /= getNextLevelExperience();
        }
    }

    public int getNextLevelExperience() {
        if (experienceLevel >= 30) {
            return 112 + (experienceLevel - 30) * 9;
        }
        return experienceLevel >= 15 ? 37 + (experienceLevel - 15) * 5 : 7 + experienceLevel * 2;
    }

    @Override
    public boolean method_7325() {
        return spectator;
    }

    public void setSpectator(boolean spectator) {
        this.spectator = spectator;
    }
}
