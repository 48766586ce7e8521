// Stand-in for Minecraft/Forge: FML's pre-initialization event.
package cpw.mods.fml.common.event;

import java.io.File;

/**
 * Offers only the suggested configuration file, unlike FML's event.
 */
public class FMLPreInitializationEvent {
    private final File configFile;

    public FMLPreInitializationEvent(File configDir, String modid) {
        this.configFile = new File(configDir, modid + ".cfg");
    }

    public File getSuggestedConfigurationFile() {
        return configFile;
    }
}
