package uk.co.jallafen.moremeat;

import cpw.mods.fml.common.Loader;

import java.io.File;

/**
 * Loads the mod through the stand-in loader as the game does, with the default config.
 */
class ModLoading {
    static final File CONFIG = new File("run/config/MoreMeat2.cfg");

    static MoreMeat2 load(String side) throws Exception {
        CONFIG.delete();
        return (MoreMeat2) Loader.load(MoreMeat2.class.getName(), side);
    }
}
