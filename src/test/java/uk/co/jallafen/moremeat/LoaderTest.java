/*
 * Loads the mod as a client and checks every registry it fills: block and item names in
 * registration order, the crafting and smelting counts, the wild boar under entity id 84, the meat
 * machine tile entity, the mod as the only fuel handler, and the client proxy with the boar
 * renderer.
 */
package uk.co.jallafen.moremeat;

import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import net.minecraft.item.crafting.FurnaceRecipes;

import org.junit.Test;

import uk.co.jallafen.moremeat.entity.EntityWildBoar;
import uk.co.jallafen.moremeat.entity.TileEntityMeatMachine;
import uk.co.jallafen.moremeat.render.RenderWildBoar;

public class LoaderTest {

    @Test
    public void loadingRegistersTheBlocksItemsRecipesEntitiesAndRenderer() throws Exception {
        MoreMeat2 mod = ModLoading.load("client");

        // Compared as ordered lists of keySet, so a change in registration order fails the test.
        assertEquals(Arrays.asList("meatMachine", "strawBale", "thatch"), new ArrayList<String>(GameRegistry.blocks.keySet()));
        assertSame(MoreMeat2.blockMeatMachine, GameRegistry.blocks.get("meatMachine"));
        assertEquals(Arrays.asList("xpBall", "lambRaw", "lambBurger", "muttonRaw", "muttonStew", "squidRaw", "squidCooked",
                "spiderLegRaw", "spiderLegCooked", "wolfRaw", "wolfCooked", "mysteryMeat", "boarRaw", "boarCooked", "enderRaw",
                "enderCooked", "creeperRaw", "zombiePie", "ocelotRaw", "ocelotCooked", "horseRibRaw", "horseRibCooked", "straw",
                "grain", "flour", "whiteBread", "wholegrainBread", "tinCan", "cannedMeat", "dogFood", "catFood"),
                new ArrayList<String>(GameRegistry.items.keySet()));
        assertSame(MoreMeat2.itemCannedMeat, GameRegistry.items.get("cannedMeat"));
        // registerItem makes the registry name the unlocalized name, reported with the item.
        // prefix; JallafenItem cuts those 5 characters off for its texture key.
        assertEquals("item.cannedMeat", MoreMeat2.itemCannedMeat.func_77658_a());

        // 20 recipes with the machine enabled; ConfigTest expects 19 without it.
        assertEquals(20, GameRegistry.recipes.size());
        assertEquals(8, FurnaceRecipes.func_77602_a().results.size());
        assertSame(EntityWildBoar.class, EntityRegistry.classes.get("WildBoar"));
        assertEquals(Integer.valueOf(84), EntityRegistry.ids.get("WildBoar"));
        assertSame(TileEntityMeatMachine.class, GameRegistry.tileEntities.get("MeatMachine"));
        // The mod instance itself answers the fuel values that ItemsTest checks.
        assertEquals(Collections.singletonList(mod), GameRegistry.fuelHandlers);
        assertTrue(RenderingRegistry.renderers.get(EntityWildBoar.class) instanceof RenderWildBoar);
        assertTrue(MoreMeat2.proxy instanceof ClientProxy);
    }
}
