/*
 * Client-side pass-through to RestockFeature.restockFromNearby with the same player.
 */
package com.drabevel.client;

import com.drabevel.features.inventory.RestockFeature;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;

@Environment(EnvType.CLIENT)
public class RestockHandler {

    public static void restockFromNearby(class_1657 player) {
        RestockFeature.restockFromNearby(player);
    }
}
