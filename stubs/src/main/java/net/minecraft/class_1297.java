// Stand-in for Minecraft 1.21.1's entity.Entity (class_1297): something in a world with a
// position, a size and a velocity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private final class_1937 world;
    private final double width;
    private final double height;
    private UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private class_243 velocity = new class_243(0, 0, 0);
    private boolean removed;
    private boolean sneaking;

    protected class_1297(class_1937 world, double width, double height) {
        this.world = world;
        this.width = width;
        this.height = height;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public UUID method_5667() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public double method_5858(class_1297 other) {
        return method_19538().method_1020(other.method_19538()).method_1027();
    }

    public boolean method_31481() {
        return removed;
    }

    /** Takes the entity out of its world for good. */
    public void discard() {
        // Only sets the flag here, whereas Minecraft's discard also removes the entity from its
        // world.
        removed = true;
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /** This world holds no water, so nothing swims in it. */
    public boolean method_5681() {
        // Fixed at false in this stub, whereas in Minecraft the result depends on the entity's
        // water state.
        return false;
    }

    public boolean method_5799() {
        // Also fixed at false, whatever the entity's surroundings, unlike Minecraft.
        return false;
    }
}
