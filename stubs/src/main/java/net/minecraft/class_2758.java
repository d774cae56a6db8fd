// Stand-in for Minecraft 1.21.1's state.property.IntProperty (class_2758): a whole number from
// min to max.
package net.minecraft;

public class class_2758 extends class_2769<Integer> {
    public final int min;
    public final int max;

    public class_2758(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
