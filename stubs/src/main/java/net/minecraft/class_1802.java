// Stand-in for Minecraft 1.21.1's item.Items (class_1802): the seeds and crops the mod names.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8317 = new class_1747("Wheat Seeds", class_2246.field_10293);
    public static final class_1792 field_8179 = new class_1747("Carrot", class_2246.field_10609);
    public static final class_1792 field_8567 = new class_1747("Potato", class_2246.field_10247);
    public static final class_1792 field_8309 = new class_1747("Beetroot Seeds", class_2246.field_10341);
    /**
     * Nether Wart and Cocoa Beans are plain items here, not block items that place their crops as
     * in the game.
     */
    public static final class_1792 field_8790 = new class_1792("Nether Wart");
    public static final class_1792 field_8116 = new class_1792("Cocoa Beans");

    private class_1802() {}

    static void bootstrap() {
    }
}
