// Stand-in for Minecraft 1.21.1's state.property.Properties (class_2741): the age, moisture and
// horizontal facing properties.
package net.minecraft;

public final class class_2741 {
    public static final class_2758 field_12497 = new class_2758(0, 3);
    public static final class_2758 field_12556 = new class_2758(0, 2);
    public static final class_2758 field_12550 = new class_2758(0, 7);
    public static final class_2758 field_12510 = new class_2758(0, 7);
    public static final class_2753 field_12481 = new class_2753();

    private class_2741() {}
}
