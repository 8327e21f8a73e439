/*
 * Supplies Mod Menu with a factory that builds the AutoConfig screen for ReachConfig, opened on
 * top of the parent screen that Mod Menu passes in.
 */
package com.mellara.reachcontrol;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfigClient;

/**
 * Registers the config screen with Mod Menu.
 */
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfigClient.getConfigScreen(ReachConfig.class, parent).get();
    }
}
