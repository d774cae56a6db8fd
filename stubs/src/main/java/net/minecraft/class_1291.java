// Stand-in for Minecraft 1.21.1's entity.effect.StatusEffect (class_1291).
package net.minecraft;

public class class_1291 {
    private final boolean instant;

    public class_1291(boolean instant) {
        this.instant = instant;
    }

    public boolean method_5561() {
        return instant;
    }
}
