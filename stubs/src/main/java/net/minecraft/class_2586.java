// Stand-in for Minecraft 1.21.1's block.entity.BlockEntity (class_2586): data a placed block holds.
package net.minecraft;

public abstract class class_2586 {
    private final class_2338 pos;
    private boolean dirty;

    protected class_2586(class_2338 pos) {
        this.pos = pos;
    }

    public class_2338 getPos() {
        return pos;
    }

    /** Marks the data as changed, to be saved with the world. */
    public void method_5431() {
        dirty = true;
    }

    public boolean isDirty() {
        return dirty;
    }
}
