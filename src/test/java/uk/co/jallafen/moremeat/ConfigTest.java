/*
 * Writes a config that disables only the meat machine, loads the mod as a server, and checks that
 * the machine's block, XP ball, recipe and tile entity are left out while the defaults of every
 * other setting are written back to the file.
 */
package uk.co.jallafen.moremeat;

import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

import uk.co.jallafen.moremeat.entity.EntityWildBoar;

public class ConfigTest {

    @Test
    public void aDisabledMeatMachineLeavesItsBlockBallRecipeAndTileEntityOut() throws Exception {
        ModLoading.CONFIG.getParentFile().mkdirs();
        // The file holds only the disabled flag; every other key must come from defaults.
        Files.write(ModLoading.CONFIG.toPath(), "enable.MeatMachine=false\n".getBytes(StandardCharsets.UTF_8));
        Loader.load(MoreMeat2.class.getName(), "server");

        assertFalse(GameRegistry.blocks.containsKey("meatMachine"));
        assertFalse(GameRegistry.items.containsKey("xpBall"));
        // One fewer than the 20 that LoaderTest counts with the machine enabled.
        assertEquals(19, GameRegistry.recipes.size());
        assertTrue(GameRegistry.tileEntities.isEmpty());
        // A server load registers no renderer.
        assertFalse(RenderingRegistry.renderers.containsKey(EntityWildBoar.class));

        String saved = new String(Files.readAllBytes(ModLoading.CONFIG.toPath()), StandardCharsets.UTF_8);
        for (String setting : new String[] {"entity.WildBoar=84", "enable.MeatMachine=false", "enable.MeatMachineCooking=true", "enable.MeatMachinePower=true"}) {
            assertTrue(setting, saved.contains(setting));
        }
        // Deleted so later tests load with default settings.
        ModLoading.CONFIG.delete();
    }
}
