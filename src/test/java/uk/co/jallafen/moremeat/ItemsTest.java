/*
 * Tests the mod's items: what mobs drop when killed, what each food does when eaten, and the
 * crafting, smelting and fuel tables, and what postInit hands to NEI and the meat machine. The mod
 * is loaded once as a client, and its client world is kept so the ender meat test can read the
 * particles and sounds that reach it. Because drop amounts are random, the drop tests kill
 * hundreds of fresh mobs and keep the largest count seen. The effect tests seed the world's random
 * generator so the roll that picks an outcome is the same on every run.
 */
package uk.co.jallafen.moremeat;

import static org.junit.Assert.*;

import codechicken.nei.api.API;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import org.junit.BeforeClass;
import org.junit.Test;

public class ItemsTest {
    /**
     * Static, because it is taken once in load; the ender meat test clears and reads its particles
     * and sounds.
     */
    static WorldClient client;
    /**
     * A fresh world and player for each test, so entities, game rules and inventories never carry
     * over.
     */
    WorldServer world = new WorldServer();
    EntityPlayerMP player = new EntityPlayerMP(world);

    @BeforeClass
    public static void load() throws Exception {
        ModLoading.load("client");
        client = FMLClientHandler.instance().getClient().field_71441_e;
    }

    /** Kills the entity as the game does and answers the counts of what it dropped, by item. */
    static Map<Item, Integer> die(EntityLivingBase entity, DamageSource source) {
        // Empties the dying entity's own world first, so only what this death adds is counted.
        entity.field_70170_p.entities.clear();
        entity.func_70645_a(source);
        Map<Item, Integer> drops = new HashMap<Item, Integer>();
        // Sums stack sizes per item, so two stacks of 1 count as 2; every entity left is cast to
        // EntityItem, and anything else throws.
        for (Entity dropped : entity.field_70170_p.entities) {
            ItemStack stack = ((EntityItem) dropped).func_92059_d();
            Integer count = drops.get(stack.func_77973_b());
            drops.put(stack.func_77973_b(), (count == null ? 0 : count) + stack.field_77994_a);
        }
        return drops;
    }

    /** Answers the most of the item that one of many kills dropped, checking nothing else drops. */
    static int mostDropped(Item expected, Item other, boolean burning, DamageSource source, Class<? extends EntityLivingBase> kind) throws Exception {
        int most = 0;
        for (int kill = 0; kill < 500; kill++) {
            // A new world per kill keeps each death's drops apart; the class needs a public
            // constructor taking a World.
            EntityLivingBase entity = kind.getConstructor(World.class).newInstance(new WorldServer());
            if (burning) {
                entity.setFire();
            }
            Map<Item, Integer> drops = die(entity, source);
            // Lets a second item drop alongside without failing; with null nothing is removed.
            drops.remove(other);
            // Each kill may drop nothing or only the expected item; on failure the message shows
            // the whole drop map.
            assertTrue(kind.getSimpleName() + " dropped " + drops, drops.isEmpty() || drops.keySet().equals(Collections.singleton(expected)));
            // Keeps the largest single-kill count, which the tests compare to the top of the
            // range.
            most = Math.max(most, drops.isEmpty() ? 0 : drops.get(expected));
        }
        return most;
    }

    @Test
    public void mobsDropZeroToTwoOfTheirRawMeatCookedWhenBurning() throws Exception {
        DamageSource source = DamageSource.field_76377_j;
        // Zero to two per kill, so the most seen must be 2; a burning wolf gives cooked wolf,
        // while a burning creeper still gives goo.
        assertEquals(2, mostDropped(MoreMeat2.itemRawOcelot, null, false, source, EntityOcelot.class));
        assertEquals(2, mostDropped(MoreMeat2.itemRawHorseRib, null, false, source, EntityHorse.class));
        assertEquals(2, mostDropped(MoreMeat2.itemRawEnder, null, false, source, EntityEnderman.class));
        assertEquals(2, mostDropped(MoreMeat2.itemCreeperGoo, null, false, source, EntityCreeper.class));
        assertEquals(2, mostDropped(MoreMeat2.itemRawSpiderLeg, null, false, source, EntitySpider.class));
        assertEquals(2, mostDropped(MoreMeat2.itemRawSquid, null, false, source, EntitySquid.class));
        assertEquals(2, mostDropped(MoreMeat2.itemRawWolf, null, false, source, EntityWolf.class));
        assertEquals(2, mostDropped(MoreMeat2.itemCookedWolf, null, true, source, EntityWolf.class));
        assertEquals(2, mostDropped(MoreMeat2.itemCreeperGoo, null, true, source, EntityCreeper.class));

        // Sheep drop both lamb and mutton, so each call ignores the other; a burning sheep gives
        // minty lamb burgers in place of lamb.
        assertEquals(2, mostDropped(MoreMeat2.itemRawLamb, MoreMeat2.itemRawMutton, false, source, EntitySheep.class));
        assertEquals(2, mostDropped(MoreMeat2.itemRawMutton, MoreMeat2.itemRawLamb, false, source, EntitySheep.class));
        assertEquals(2, mostDropped(MoreMeat2.itemMintyLambBurger, MoreMeat2.itemRawMutton, true, source, EntitySheep.class));
    }

    @Test
    public void lootingOnTheAttackersHeldItemRaisesTheMostDropped() throws Exception {
        player.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151042_j);
        // Enchants the held item at level 3; with the player as the damage source the most squid
        // must reach 5, three above the plain maximum of 2.
        player.field_71071_by.field_70462_a[0].addEnchantment(21, 3);
        assertEquals(5, mostDropped(MoreMeat2.itemRawSquid, null, false, new EntityDamageSource("player", player), EntitySquid.class));
    }

    @Test
    public void nothingExtraDropsOnAClientWorldOrWithoutMobLoot() {
        // Only the server world has the doMobLoot rule turned off; the client-world squid covers
        // the other case.
        world.func_82736_K().rules.put("doMobLoot", false);
        // Fifty kills of each, since drops are random and one empty result would prove little.
        for (int kill = 0; kill < 50; kill++) {
            assertTrue(die(new EntitySquid(world), DamageSource.field_76377_j).isEmpty());
            assertTrue(die(new EntitySquid(new WorldClient()), DamageSource.field_76377_j).isEmpty());
        }
    }

    @Test
    public void eatingRestoresTheFoodsHunger() {
        ItemStack cans = new ItemStack(MoreMeat2.itemCannedMeat, 2);
        cans.func_77973_b().func_77654_b(cans, world, player);
        // One of two cans is eaten: foodLevel becomes 16 and 1 can remains.
        assertEquals(16, player.foodLevel);
        assertEquals(1, cans.field_77994_a);
    }

    @Test
    public void muttonStewGivesTheBowlBackOrDropsItWhenTheInventoryIsFull() {
        ItemStack stew = new ItemStack(MoreMeat2.itemMuttonStew);
        stew.func_77973_b().func_77654_b(stew, world, player);
        // The stew raises foodLevel to 6 and puts a bowl in the first slot.
        assertEquals(6, player.foodLevel);
        assertSame(Items.field_151054_z, player.field_71071_by.field_70462_a[0].func_77973_b());

        // Fills all 36 main slots with stacks of 64, so the bowl has no room and drops as an
        // entity with field_145804_b of 10.
        for (int slot = 0; slot < 36; slot++) {
            player.field_71071_by.field_70462_a[slot] = new ItemStack(Items.field_151034_e, 64);
        }
        stew.func_77973_b().func_77654_b(stew, world, player);
        EntityItem bowl = (EntityItem) world.entities.get(0);
        assertSame(Items.field_151054_z, bowl.func_92059_d().func_77973_b());
        assertEquals(10, bowl.field_145804_b);
    }

    @Test
    public void enderMeatTeleportsToTheGroundWithinSixteenBlocksWithEffects() {
        // A 35 by 35 floor at y 63 lies under every spot within 16 blocks of the start, with a
        // block to spare.
        for (int x = -17; x <= 17; x++) {
            for (int z = -17; z <= 17; z++) {
                world.setBlock(x, 63, z, Blocks.field_150348_b);
            }
        }
        // Starts at the centre of a block, standing on the floor.
        player.func_70107_b(0.5D, 64.0D, 0.5D);
        client.particles.clear();
        client.sounds.clear();
        world.field_73012_v = new Random(0);
        MoreMeat2.itemRawEnder.func_77654_b(new ItemStack(MoreMeat2.itemRawEnder), world, player);

        // The player must end at y 66 and within 16 blocks on x and z, but not on the starting x.
        assertEquals(66.0D, player.field_70163_u, 0.0D);
        assertTrue(Math.abs(player.field_70165_t - 0.5D) <= 16.0D && Math.abs(player.field_70161_v - 0.5D) <= 16.0D);
        assertTrue(player.field_70165_t != 0.5D);
        // The position recorded on field_71135_a must match the new one.
        assertArrayEquals(new double[] {player.field_70165_t, 66.0D, player.field_70161_v}, player.field_71135_a.lastPosition, 0.0D);
        // 128 portal particles, then two portal sounds: the first at the start, the second at the
        // destination.
        assertEquals(Collections.nCopies(128, "portal"), client.particles);
        assertEquals(2, client.sounds.size());
        assertEquals(Arrays.asList("mob.endermen.portal", 0.5D, 64.0D, 0.5D), Arrays.asList(client.sounds.get(0)));
        assertEquals(Arrays.asList("mob.endermen.portal", player.field_70165_t, 66.0D, player.field_70161_v), Arrays.asList(client.sounds.get(1)));
    }

    @Test
    public void enderMeatAboveItsChanceLeavesThePlayer() {
        player.func_70107_b(0.5D, 64.0D, 0.5D);
        world.field_73012_v = new Random(0); // rolls 0.73, above cooked ender's 0.6
        MoreMeat2.itemCookedEnder.func_77654_b(new ItemStack(MoreMeat2.itemCookedEnder), world, player);
        assertEquals(0.5D, player.field_70165_t, 0.0D);
        // No position was recorded, so the teleport never ran.
        assertNull(player.field_71135_a.lastPosition);
    }

    @Test
    public void creeperGooLightsAFuseThatExplodesAfterFortyTicksAndNoMoreWhileItBurns() {
        player.func_70107_b(3.0D, 70.0D, 4.0D);
        world.field_73012_v = new Random(18); // rolls 0: the fuse
        MoreMeat2.itemCreeperGoo.func_77654_b(new ItemStack(MoreMeat2.itemCreeperGoo), world, player);
        // The first sound recorded must be the fuse.
        assertEquals("random.fuse", world.sounds.get(0)[0]);

        world.field_73012_v = new Random(0); // rolls 60: a fireball, but the fuse burns
        MoreMeat2.itemCreeperGoo.func_77654_b(new ItemStack(MoreMeat2.itemCreeperGoo), world, player);
        // The second bite adds no sound, aux effect or entity, because the fuse that is already
        // burning blocks the fireball.
        assertEquals(1, world.sounds.size());
        assertTrue(world.auxEffects.isEmpty() && world.entities.isEmpty());

        // The list is checked before each tick, so 40 ticks pass without an explosion and the 41st
        // brings one.
        for (int tick = 0; tick < 41; tick++) {
            assertTrue(world.explosions.isEmpty());
            FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        }
        assertEquals(1, world.explosions.size());
        // Strength 3, at the z where the player stood.
        assertEquals(3.0F, world.explosions.get(0).strength, 0.0F);
        assertEquals(4.0D, world.explosions.get(0).z, 0.0D);
    }

    @Test
    public void creeperGooShootsASmallFireballFourBlocksAlongTheLook() {
        player.func_70107_b(3.0D, 70.0D, 4.0D);
        world.field_73012_v = new Random(0); // rolls 60
        MoreMeat2.itemCreeperGoo.func_77654_b(new ItemStack(MoreMeat2.itemCreeperGoo), world, player);

        // The fireball roll plays aux effect 1008 once.
        assertEquals(Collections.singletonList(1008), world.auxEffects);
        EntitySmallFireball fireball = (EntitySmallFireball) world.entities.get(0);
        // From the player at 3, 70, 4, the fireball appears at 3, 70, 8: four blocks along +z for
        // the player's default rotation. The tolerance absorbs rounding in the x and z offsets.
        assertEquals(3.0D, fireball.field_70165_t, 1e-9);
        assertEquals(70.0D, fireball.field_70163_u, 0.0D);
        assertEquals(8.0D, fireball.field_70161_v, 1e-9);
    }

    @Test
    public void theXPBallIsEatenForItsLevelsAndSaysSoWhenSpawned() {
        ItemStack ball = new ItemStack(MoreMeat2.itemXPball, 1, 7);
        // Right-clicking starts using the ball for 50 ticks rather than eating it at once.
        MoreMeat2.itemXPball.func_77659_a(ball, world, player);
        assertSame(ball, player.itemInUse);
        assertEquals(50, player.itemInUseCount);

        // Finishing gives the ball's damage value of 7 as levels, uses up the stack, and sends no
        // chat.
        MoreMeat2.itemXPball.func_77654_b(ball, world, player);
        assertEquals(7, player.field_71068_ca);
        assertEquals(0, ball.field_77994_a);
        assertTrue(player.chat.isEmpty());

        // A ball of damage 0 still moves the level from 7 to 8, and the player gets the cheating
        // message in chat.
        MoreMeat2.itemXPball.func_77654_b(new ItemStack(MoreMeat2.itemXPball), world, player);
        assertEquals(8, player.field_71068_ca);
        assertEquals("Spawning XP is cheating :p", ((ChatComponentText) player.chat.get(0)).text);
    }

    @Test
    public void craftingGrainPopsOutStrawAndGrainPlantsWheatOnFarmland() {
        // Crafting grain with no crafting inventory still drops one straw item with field_145804_b
        // of 20.
        FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemCraftedEvent(player, new ItemStack(MoreMeat2.itemGrain), null));
        EntityItem straw = (EntityItem) world.entities.get(0);
        assertSame(MoreMeat2.itemStraw, straw.func_92059_d().func_77973_b());
        assertEquals(20, straw.field_145804_b);

        world.setBlock(0, 63, 0, Blocks.field_150458_ak);
        ItemStack grain = new ItemStack(MoreMeat2.itemGrain, 3);
        // Using grain on the top face, side 1, of farmland at y 63 plants wheat at y 64 and uses
        // one of the three.
        assertTrue(grain.func_77973_b().func_77648_a(grain, player, world, 0, 63, 0, 1, 0.5F, 1.0F, 0.5F));
        assertSame(Blocks.field_150464_aj, world.func_147439_a(0, 64, 0));
        assertEquals(2, grain.field_77994_a);
    }

    @Test
    public void balesBurnEightHundredStrawAndWheatTwoHundred() {
        // Both bales burn for 800 and straw and wheat for 200, while flour and an ordinary block
        // get 0.
        assertEquals(800, GameRegistry.getFuelValue(new ItemStack(MoreMeat2.blockStrawBale)));
        assertEquals(800, GameRegistry.getFuelValue(new ItemStack(Blocks.field_150407_cf)));
        assertEquals(200, GameRegistry.getFuelValue(new ItemStack(MoreMeat2.itemStraw)));
        assertEquals(200, GameRegistry.getFuelValue(new ItemStack(Items.field_151015_O)));
        assertEquals(0, GameRegistry.getFuelValue(new ItemStack(MoreMeat2.itemFlour)));
        assertEquals(0, GameRegistry.getFuelValue(new ItemStack(Blocks.field_150348_b)));
    }

    @Test
    public void everyRecipeTurnsItsPatternIntoItsOutput() {
        // Item-to-name map, with block items and two vanilla outputs added, so every recipe output
        // prints by name.
        Map<Item, String> names = new HashMap<Item, String>();
        for (Map.Entry<String, Item> item : GameRegistry.items.entrySet()) {
            names.put(item.getValue(), item.getKey());
        }
        names.put(Item.func_150898_a(MoreMeat2.blockMeatMachine), "meatMachine");
        names.put(Item.func_150898_a(MoreMeat2.blockStrawBale), "strawBale");
        names.put(Items.field_151025_P, "bread");
        names.put(Items.field_151105_aU, "cake");
        // Pairs of ingredient and its one-letter code; blocks are turned into their items below,
        // because recipe cells hold stacks and match by item.
        Object[] legend = {Items.field_151042_j, 'I', Blocks.field_150348_b, 'S', Items.field_151137_ax, 'R', MoreMeat2.itemRawMutton, 'M',
                Items.field_151054_z, 'B', Items.field_151102_aT, 's', Items.field_151078_bh, 'r', MoreMeat2.itemFlour, 'F', MoreMeat2.itemStraw, 'T',
                Items.field_151015_O, 'W', MoreMeat2.itemGrain, 'G', Items.field_151117_aB, 'm', Items.field_151110_aK, 'e', Items.field_151083_be, 'b',
                Items.field_151157_am, 'p', Items.field_151101_aQ, 'f', Items.field_151077_bg, 'c', MoreMeat2.itemCookedWolf, 'w',
                MoreMeat2.itemCookedBoar, 'o', MoreMeat2.itemCookedOcelot, 'O', MoreMeat2.itemTinCan, 'C'};
        Map<Object, Character> chars = new HashMap<Object, Character>();
        for (int i = 0; i < legend.length; i += 2) {
            chars.put(legend[i] instanceof Item ? legend[i] : Item.func_150898_a((net.minecraft.block.Block) legend[i]), (Character) legend[i + 1]);
        }

        List<String> recipes = new ArrayList<String>();
        for (ShapedRecipes recipe : GameRegistry.recipes) {
            // Each recipe prints as name xCount: and then its cells, with a slash before each row
            // and a space for each empty cell; e.g. the 3-wide machine recipe prints meatMachine
            // x1:/ISI/SRS/SSS.
            StringBuilder grid = new StringBuilder(names.get(recipe.output.func_77973_b()) + " x" + recipe.output.field_77994_a + ":");
            for (int i = 0; i < recipe.cells.length; i++) {
                grid.append(i % recipe.width == 0 ? "/" : "").append(recipe.cells[i] == null ? ' ' : chars.get(recipe.cells[i].func_77973_b()));
            }
            recipes.add(grid.toString());
        }
        List<String> expected = Arrays.asList("meatMachine x1:/ISI/SRS/SSS", "muttonStew x1:/M/M/B", "zombiePie x2:/ s /rrr/FFF",
                "strawBale x1:/TT /TT ", "grain x1:/W", "flour x1:/G", "bread x1:/FFF", "cake x1:/mmm/ses/FFF", "whiteBread x1:/F/F",
                "wholegrainBread x1:/F/G", "tinCan x32:/I I/I I/ I ", "cannedMeat x1:/b/b/C", "cannedMeat x1:/p/p/C", "cannedMeat x1:/f/f/C",
                "cannedMeat x1:/c/c/C", "cannedMeat x1:/w/w/C", "cannedMeat x1:/o/o/C", "cannedMeat x1:/O/O/C", "dogFood x1:/b/G/C", "catFood x1:/c/G/C");
        // Sorting both lists makes registration order irrelevant for crafting.
        Collections.sort(recipes);
        Collections.sort(expected);
        assertEquals(expected, recipes);

        List<String> smelting = new ArrayList<String>();
        for (Map.Entry<Item, ItemStack> recipe : FurnaceRecipes.func_77602_a().results.entrySet()) {
            smelting.add(names.get(recipe.getKey()) + " > " + names.get(recipe.getValue().func_77973_b()));
        }
        // Smelting is not sorted, so this check depends on the order in which the results map
        // iterates.
        assertEquals(Arrays.asList("lambRaw > lambBurger", "spiderLegRaw > spiderLegCooked", "squidRaw > squidCooked", "wolfRaw > wolfCooked",
                "boarRaw > boarCooked", "enderRaw > enderCooked", "ocelotRaw > ocelotCooked", "horseRibRaw > horseRibCooked"), smelting);
    }

    @Test
    public void postInitHidesTheXPBallInNEIAndTakesExplodablesGelatine() {
        // NEI's hidden list must hold only the XP ball's id, and postInit must have given the
        // machine a gelatine item.
        assertEquals(Collections.singletonList(Item.func_150891_b(MoreMeat2.itemXPball)), API.hidden);
        assertNotNull(MoreMeat2.blockMeatMachine.itemGelatine);
    }
}
