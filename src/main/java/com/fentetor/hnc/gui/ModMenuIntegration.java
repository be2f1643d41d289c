/*
 * Gives ModMenu a factory that ignores the parent screen and builds a new HncConfigScreen, which
 * reads the shared config from Main each time it opens.
 */
package com.fentetor.hnc.gui;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * ModMenu integration - provides config screen access from ModMenu
 */
@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new HncConfigScreen();
    }
}
