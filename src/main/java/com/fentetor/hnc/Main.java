/*
 * Client entry point: loads the shared ModConfig once, then hands that same instance to the HUD
 * renderer and the command handler, which register their own callbacks.
 */
package com.fentetor.hnc;

import com.fentetor.hnc.command.ModCommand;
import com.fentetor.hnc.config.ModConfig;
import com.fentetor.hnc.render.HealthHudRender;

import net.fabricmc.api.ClientModInitializer;

/**
 * Main mod class - Fabric client-side initialization
 */
public class Main implements ClientModInitializer {
    private static ModConfig config;

    @Override
    public void onInitializeClient() {
        config = ModConfig.load();
        new HealthHudRender(config);
        new ModCommand(config);
    }

    public static ModConfig getConfig() {
        return config;
    }
}
