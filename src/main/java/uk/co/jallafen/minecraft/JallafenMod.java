package uk.co.jallafen.minecraft;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.common.config.Configuration;

/**
 * Base of the mods. preInit opens and loads the mod's config file; the subclass reads its values
 * and saves it.
 */
public abstract class JallafenMod {
    public Configuration config;

    public void preInit(FMLPreInitializationEvent event) {
        config = new Configuration(event.getSuggestedConfigurationFile());
        config.load();
    }

    public void init(FMLInitializationEvent event) {
    }

    public int config_getEntityId(String name, int defaultId) {
        return config.get("entity", name, defaultId).getInt();
    }

    public boolean config_getEnabled(String name, String comment, boolean defaultValue) {
        return config.get("enable", name, defaultValue, comment).getBoolean(defaultValue);
    }

    /**
     * The name is both the unlocalized name and the registry name.
     */
    public void registerBlock(Block block, String name) {
        block.func_149663_c(name);
        GameRegistry.registerBlock(block, name);
    }

    public void registerItem(Item item, String name) {
        item.func_77655_b(name);
        GameRegistry.registerItem(item, name);
    }

    /**
     * The modid of the subclass's @Mod, which starts every texture name.
     */
    public String getName() {
        return getClass().getAnnotation(Mod.class).modid();
    }
}
