package com.drabevel.features.tools;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Client -> server signal carrying whether the vein-mine key is held.
 * {@link VeinMiningFeature} keeps that state per player until the key is released.
 */
public record VeinMineTogglePayload(boolean pressed) implements class_8710 {

    /**
     * Client and server must register this same ID and CODEC for the packet to decode.
     */
    public static final class_8710.class_9154<VeinMineTogglePayload> ID = new class_8710.class_9154<>(class_2960.method_60655("torchtimber", "vein_mine_key"));
    /**
     * The wire form is the single pressed flag, encoded through field_48547 and rebuilt with the
     * record constructor.
     */
    public static final class_9139<class_9129, VeinMineTogglePayload> CODEC = class_9139
            .method_56434(class_9135.field_48547, VeinMineTogglePayload::pressed, VeinMineTogglePayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
