// Stand-in for Minecraft 1.21.1's block.entity.BlockEntity (class_2586): data a placed block holds.
package net.minecraft;

public abstract class class_2586 {
    private final class_2338 pos;

    protected class_2586(class_2338 pos) {
        this.pos = pos;
    }

    public class_2338 getPos() {
        return pos;
    }

    /** Nothing saves the world here, so a change needs no mark. */
    public void method_5431() {
    }
}
