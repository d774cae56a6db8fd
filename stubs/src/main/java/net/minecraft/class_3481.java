// Stand-in for Minecraft 1.21.1's registry.tag.BlockTags (class_3481): the block tags the mod reads.
package net.minecraft;

/**
 * This stub holds just these ten tags, while the game's BlockTags defines many more.
 */
public final class class_3481 {
    public static final class_6862<class_2248> field_15475 = of("logs");
    public static final class_6862<class_2248> field_15503 = of("leaves");
    public static final class_6862<class_2248> field_23062 = of("gold_ores");
    public static final class_6862<class_2248> field_28988 = of("iron_ores");
    public static final class_6862<class_2248> field_28989 = of("diamond_ores");
    public static final class_6862<class_2248> field_28990 = of("redstone_ores");
    public static final class_6862<class_2248> field_28991 = of("lapis_ores");
    public static final class_6862<class_2248> field_29193 = of("coal_ores");
    public static final class_6862<class_2248> field_29194 = of("emerald_ores");
    public static final class_6862<class_2248> field_29195 = of("copper_ores");

    private class_3481() {}

    private static class_6862<class_2248> of(String path) {
        return new class_6862<>(class_2960.method_60655("minecraft", path));
    }
}
