/*
 * Gives Mod Menu, on the client only, a config-screen factory that is a method reference to
 * DrabeVelConfigScreen.create, called with the parent screen whenever the screen is opened.
 */
package com.drabevel.config.gui;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return DrabeVelConfigScreen::create;
    }
}
