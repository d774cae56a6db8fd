// Stand-in for Minecraft 1.21.1's entity.LivingEntity (class_1309): an entity with hands that can
// sleep.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    private class_2338 sleepingPosition;

    protected class_1309(class_1937 world, double width, double height) {
        super(world, width, height);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public abstract class_1799 method_5998(class_1268 hand);

    public boolean method_6113() {
        return sleepingPosition != null;
    }

    /** Lies down in a bed at pos; null wakes up. */
    public void setSleepingPosition(class_2338 pos) {
        sleepingPosition = pos;
    }
}
