// Stand-in for Minecraft 1.21.1's block.Blocks (class_2246): air, the chest, the crops and dirt.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248(false, null);
    public static final class_2248 field_10566 = new class_2248();
    public static final class_2248 field_10034 = new class_2248(false, null) {
        @Override
        public class_2586 createBlockEntity(class_2338 pos, class_2680 state) {
            return new class_2595(pos);
        }
    };
    public static final class_2248 field_10293 = new class_2302();
    public static final class_2248 field_10609 = new class_2302();
    public static final class_2248 field_10247 = new class_2302();
    public static final class_2248 field_10341 = new class_2302();

    static {
        // The crops' items are made with the blocks, as the game's bootstrap makes them together.
        class_1802.bootstrap();
    }

    private class_2246() {}
}
