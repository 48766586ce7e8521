/*
 * Tests the mod's animal behaviour: which foods heal tamed wolves and ocelots, how wolf meat and
 * mystery meat turn a tamed wolf on another wolf, a villager or a player, where wild boars spawn,
 * when they flee and what they drop, and whether every registered name has its icon, translation
 * and mcmod.info entry. The mod is loaded once as a client before any test, and each test then
 * gets its own world and player. The helpers spawn animals on one line at height 64, tame them at
 * low health, and feed them by posting a player interaction event so the mod's listener handles
 * it.
 */
package uk.co.jallafen.moremeat;

import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Collections;
import java.util.Random;
import java.util.Scanner;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityInteractEvent;

import org.junit.BeforeClass;
import org.junit.Test;

import uk.co.jallafen.moremeat.entity.EntityWildBoar;

public class AnimalsTest {
    /**
     * Instance fields, so JUnit builds a new world and player for each test and no entity or
     * inventory stack carries over between tests.
     */
    WorldServer world = new WorldServer();
    EntityPlayerMP player = new EntityPlayerMP(world);

    @BeforeClass
    public static void load() throws Exception {
        // Loading as a client also registers the boar renderer that the boar test looks up.
        ModLoading.load("client");
    }

    <T extends EntityLivingBase> T spawn(T entity, double x) {
        // Every spawn shares y 64 and z 0, so x alone sets the distance; a wolf at 0 and one at 10
        // are 10 apart.
        entity.func_70107_b(x, 64.0D, 0.0D);
        world.func_72838_d(entity);
        return entity;
    }

    EntityTameable tamed(EntityTameable animal) {
        animal.setTamed(true);
        // Starting at health 8 leaves room to see healing; one piece of dog food brings it to 18,
        // a gain of 10.
        animal.func_70606_j(8.0F);
        return spawn(animal, 0.0D);
    }

    void feed(EntityLivingBase animal, Item food, int count) {
        // Replaces whatever is in the first slot; the tests read the same slot afterwards to see
        // whether the food was used.
        player.field_71071_by.field_70462_a[0] = new ItemStack(food, count);
        // Posting on the Forge bus reaches the mod's interaction listener directly, which decides
        // from the animal and the held stack what happens.
        MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(player, animal));
    }

    /** Updates the wolf until it takes a target, at most 2000 times. */
    EntityLivingBase targetOf(EntityWolf wolf) {
        // A fixed seed makes the wolf's random target search run the same way each time, so the
        // assertSame checks are repeatable.
        world.field_73012_v = new Random(1);
        // Stops at the first revenge target; if none comes within 2000 updates the method returns
        // null and the caller's assertSame fails.
        for (int update = 0; update < 2000 && wolf.revengeTarget == null; update++) {
            wolf.onUpdate();
        }
        // A wolf told to sit must be standing by the time it has a target.
        assertFalse(wolf.sitting);
        return wolf.revengeTarget;
    }

    @Test
    public void aWolfJoiningTheWorldIsCalm() {
        EntityWolf wolf = spawn(new EntityWolf(world), 0.0D);
        // Watcher entries 30 and 31 start at 0; the tests below expect 31 to become 1 after wolf
        // meat and 30 to become 1 after mystery meat.
        assertEquals(0, wolf.func_70096_w().func_75683_a(30));
        assertEquals(0, wolf.func_70096_w().func_75683_a(31));
    }

    @Test
    public void dogFoodHealsATamedWolfAndIsUsedUnlessCreative() {
        EntityTameable wolf = tamed(new EntityWolf(world));
        // Two pieces fed, one used: health goes from 8 to 18 and the stack from 2 to 1.
        feed(wolf, MoreMeat2.itemDogFood, 2);
        assertEquals(18.0F, wolf.func_110143_aJ(), 0.0F);
        assertEquals(1, player.field_71071_by.field_70462_a[0].field_77994_a);

        feed(wolf, MoreMeat2.itemDogFood, 1);
        // Eating the last piece leaves the slot null rather than holding a zero-size stack.
        assertNull(player.field_71071_by.field_70462_a[0]);

        wolf.func_70606_j(8.0F);
        // Sets the creative flag; the food heals 8 to 18 again but the stack of 1 stays 1.
        player.field_71075_bZ.field_75098_d = true;
        feed(wolf, MoreMeat2.itemDogFood, 1);
        assertEquals(18.0F, wolf.func_110143_aJ(), 0.0F);
        assertEquals(1, player.field_71071_by.field_70462_a[0].field_77994_a);
    }

    @Test
    public void anUntamedWolfIgnoresFood() {
        EntityWolf wolf = spawn(new EntityWolf(world), 0.0D);
        wolf.func_70606_j(8.0F);
        feed(wolf, MoreMeat2.itemDogFood, 1);
        feed(wolf, MoreMeat2.itemRawWolf, 1);
        // Neither food counts for an untamed wolf: health stays 8 and entry 31 stays 0.
        assertEquals(8.0F, wolf.func_110143_aJ(), 0.0F);
        assertEquals(0, wolf.func_70096_w().func_75683_a(31));
    }

    @Test
    public void aWolfFedWolfMeatTurnsOnAnotherWolf() {
        EntityWolf wolf = (EntityWolf) tamed(new EntityWolf(world));
        // Two other wolves, at 10 and 30; the test expects the one at 10.
        EntityWolf other = spawn(new EntityWolf(world), 10.0D);
        spawn(new EntityWolf(world), 30.0D);
        // Sitting first means targetOf also checks that the meat gets the wolf up.
        wolf.func_70904_g(true);
        feed(wolf, MoreMeat2.itemCookedWolf, 1);
        assertEquals(1, wolf.func_70096_w().func_75683_a(31));
        assertSame(other, targetOf(wolf));
    }

    @Test
    public void aWolfFedMysteryMeatTurnsOnAVillagerElseAPlayer() {
        EntityWolf wolf = (EntityWolf) tamed(new EntityWolf(world));
        feed(wolf, MoreMeat2.itemMysteryMeat, 1);
        assertEquals(1, wolf.func_70096_w().func_75683_a(30));
        // Player at 12 and villager at 6; the villager is taken even though the player joined the
        // world first.
        spawn(player, 12.0D);
        EntityVillager villager = spawn(new EntityVillager(world, 0), 6.0D);
        assertSame(villager, targetOf(wolf));

        // Removing the villager and clearing the target lets the next search fall back to the
        // player.
        world.entities.remove(villager);
        wolf.revengeTarget = null;
        assertSame(player, targetOf(wolf));
    }

    @Test
    public void catFoodHealsATamedOcelot() {
        EntityTameable ocelot = tamed(new EntityOcelot(world));
        feed(ocelot, MoreMeat2.itemCatFood, 3);
        assertEquals(18.0F, ocelot.func_110143_aJ(), 0.0F);
        assertEquals(2, player.field_71071_by.field_70462_a[0].field_77994_a);
    }

    @Test
    public void theWildBoarSpawnsDropsFleesAndIsDrawnWithItsTexture() {
        // Each biome must list the boar first among its creature spawns, with weight 1 and groups
        // of exactly 4.
        for (BiomeGenBase biome : new BiomeGenBase[] {BiomeGenBase.field_76767_f, BiomeGenBase.field_76780_h}) {
            BiomeGenBase.SpawnListEntry spawn = biome.spawns.get(EnumCreatureType.creature).get(0);
            assertSame(EntityWildBoar.class, spawn.entityClass);
            assertEquals(1, spawn.weight);
            assertEquals(4, spawn.min);
            assertEquals(4, spawn.max);
        }

        EntityWildBoar boar = spawn(new EntityWildBoar(world), 0.0D);
        boar.onUpdate();
        // No player near, so field_70788_c stays 0; a player spawned 7 away sets it to 60 on the
        // next update.
        assertEquals(0, boar.field_70788_c);
        spawn(player, 7.0D);
        boar.onUpdate();
        assertEquals(60, boar.field_70788_c);

        // Clearing first makes the dropped item the only entity, so index 0 is the drop.
        world.entities.clear();
        boar.func_70645_a(DamageSource.field_76377_j);
        assertSame(MoreMeat2.itemRawBoar, ((EntityItem) world.entities.get(0)).func_92059_d().func_77973_b());
        world.entities.clear();
        // The same death while burning must give the cooked meat instead of the raw.
        boar.setFire();
        boar.func_70645_a(DamageSource.field_76377_j);
        assertSame(MoreMeat2.itemCookedBoar, ((EntityItem) world.entities.get(0)).func_92059_d().func_77973_b());

        ResourceLocation texture = RenderingRegistry.renderers.get(EntityWildBoar.class).func_110775_a(boar);
        // Builds the classpath path /assets/<domain>/<path> from the renderer's texture location.
        assertNotNull(getClass().getResource("/assets/" + texture.domain + "/" + texture.path));
    }

    @Test
    public void thatchIsRegisteredInTheBuildingBlocksTab() {
        assertSame(MoreMeat2.blockThatch, GameRegistry.blocks.get("thatch"));
        assertSame(CreativeTabs.field_78030_b, MoreMeat2.blockThatch.creativeTab);
    }

    @Test
    public void everyIconNameAndTheMetadataExist() {
        // Icon names that found no image collect in TextureMap.missing, so after loading the list
        // must be empty.
        assertEquals(Collections.emptyList(), TextureMap.missing);
        for (String block : GameRegistry.blocks.keySet()) {
            // A translation lookup with no entry gives back the key unchanged, so an equal result
            // means the name is missing.
            assertNotEquals("tile." + block + ".name", I18n.func_135052_a("tile." + block + ".name"));
        }
        for (String item : GameRegistry.items.keySet()) {
            assertNotEquals("item." + item + ".name", I18n.func_135052_a("item." + item + ".name"));
        }
        assertEquals("Wild Boar", I18n.func_135052_a("entity.WildBoar.name"));

        // The \A delimiter makes Scanner return the whole file as one token.
        String info = new Scanner(getClass().getResourceAsStream("/mcmod.info"), "UTF-8").useDelimiter("\\A").next();
        Mod mod = MoreMeat2.class.getAnnotation(Mod.class);
        // Plain substring checks, so each key must be followed by a colon and exactly one space.
        assertTrue(info.contains("\"modid\": \"" + mod.modid() + "\""));
        assertTrue(info.contains("\"name\": \"" + mod.name() + "\""));
        assertTrue(info.contains("\"version\": \"" + mod.version() + "\""));
    }

    @Test
    public void balesAndThatchShowTopEndAndSideFaces() {
        // Sides 0 and 1 use top, 2 and 3 end, 4 and 5 side, all read at metadata 0.
        String[] faces = {"top", "top", "end", "end", "side", "side"};
        for (Block block : new Block[] {MoreMeat2.blockStrawBale, MoreMeat2.blockThatch}) {
            String name = block == MoreMeat2.blockThatch ? "thatch" : "strawBale";
            for (int side = 0; side < 6; side++) {
                assertEquals("MoreMeat2:" + name + "_" + faces[side], block.func_149691_a(side, 0).func_94215_i());
            }
        }
    }
}
