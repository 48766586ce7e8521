// Stand-in for Minecraft/Forge: the host's loader. It creates the mod, sets its proxy, calls its
// preInit, init and postInit, builds the icons on the client and prints what got registered.
// Start: Loader <mod class> client|server
package cpw.mods.fml.common;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * Loads one mod class named by the caller, where FML finds mods by itself, and builds icons only
 * once, right after postInit, while the game builds them each time it loads its textures.
 */
public class Loader {
    public static final List<String> mods = new ArrayList<String>();

    public static void main(String[] args) throws Exception {
        load(args[0], args[1]);

        for (Map.Entry<String, Block> block : GameRegistry.blocks.entrySet()) {
            System.out.println("block " + block.getKey() + ": " + block.getValue().getClass().getName());
        }
        for (Map.Entry<String, Item> item : GameRegistry.items.entrySet()) {
            System.out.println("item " + item.getKey() + ": " + item.getValue().getClass().getName());
        }
        System.out.println("recipes: " + GameRegistry.recipes.size() + ", smelting: " + FurnaceRecipes.func_77602_a().results.size());
        for (Map.Entry<String, Integer> entity : EntityRegistry.ids.entrySet()) {
            System.out.println("entity " + entity.getKey() + ": id " + entity.getValue());
        }
        for (String tileEntity : GameRegistry.tileEntities.keySet()) {
            System.out.println("tile entity " + tileEntity + ": " + GameRegistry.tileEntities.get(tileEntity).getName());
        }
        for (BiomeGenBase biome : new BiomeGenBase[] {BiomeGenBase.field_76767_f, BiomeGenBase.field_76780_h}) {
            for (BiomeGenBase.SpawnListEntry spawn : biome.spawns.get(EnumCreatureType.creature)) {
                System.out.println("spawn in " + biome.name + ": " + spawn.entityClass.getSimpleName() + " weight " + spawn.weight + ", " + spawn.min + " to " + spawn.max);
            }
        }
        System.out.println("fuel handlers: " + GameRegistry.fuelHandlers.size());
        for (Class<?> entityClass : RenderingRegistry.renderers.keySet()) {
            System.out.println("renderer " + entityClass.getSimpleName() + ": " + RenderingRegistry.renderers.get(entityClass).getClass().getName());
        }
    }

    /** Loads the mod on "client" or "server" as the game does, and answers the mod's instance. */
    public static Object load(String modClassName, String side) throws Exception {
        Class<?> modClass = Class.forName(modClassName);
        Object mod = modClass.newInstance();
        String modid = modClass.getAnnotation(Mod.class).modid();
        mods.add(modid);

        boolean client = side.equals("client");
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }

        // The config folder is fixed relative to the working directory, unlike FML's, which lies
        // in the game folder.
        callEventHandlers(mod, new FMLPreInitializationEvent(new File("run/config"), modid));
        callEventHandlers(mod, new FMLInitializationEvent());
        callEventHandlers(mod, new FMLPostInitializationEvent());

        if (client) {
            TextureMap blockIcons = new TextureMap("blocks");
            for (Block block : GameRegistry.blocks.values()) {
                block.func_149651_a(blockIcons);
            }
            TextureMap itemIcons = new TextureMap("items");
            for (Item item : GameRegistry.items.values()) {
                item.func_94581_a(itemIcons);
            }
        }
        System.out.println("Loaded " + modid + " on the " + side + " side");
        return mod;
    }

    private static void callEventHandlers(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                method.invoke(mod, event);
            }
        }
    }
}
