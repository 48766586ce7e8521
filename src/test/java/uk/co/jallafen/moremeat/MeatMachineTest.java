/*
 * Tests the meat machine block and its tile entity. Entities that touch it are captured, then
 * held, turned and hurt on each server tick until they die, and their drops, cooked when cooking
 * is on, go into the machine's inventory. Metadata 0 to 2 shows how full it is and 3 shows that
 * redstone has turned it off. The tests also cover merging and spilling stacks, saving to NBT,
 * opening the inventory, and the face icons. Before each test, the block's static capture lists
 * and the client particles are cleared and a machine is placed at 0, 64, 0 in a fresh world.
 */
package uk.co.jallafen.moremeat;

import static org.junit.Assert.*;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.WorldServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import uk.co.jallafen.moremeat.block.BlockMeatMachine;
import uk.co.jallafen.moremeat.entity.EntityWildBoar;
import uk.co.jallafen.moremeat.entity.TileEntityMeatMachine;

public class MeatMachineTest {
    /**
     * One shared block instance, so its capture lists survive between tests unless cleared in
     * place.
     */
    static BlockMeatMachine block;
    static WorldClient client;
    WorldServer world = new WorldServer();
    TileEntityMeatMachine machine;

    @BeforeClass
    public static void load() throws Exception {
        ModLoading.load("client");
        block = MoreMeat2.blockMeatMachine;
        client = FMLClientHandler.instance().getClient().field_71441_e;
    }

    @Before
    public void place() {
        // Without these clears, captures and particles from an earlier test would be counted in
        // the next.
        block.capturedEntities.clear();
        block.serverCaptures.clear();
        client.particles.clear();
        world.setBlock(0, 64, 0, block);
        // Placing the block creates the tile entity, read back from the same position.
        machine = (TileEntityMeatMachine) world.func_147438_o(0, 64, 0);
    }

    static void tick() {
        // Each post advances every captured entity by one step.
        FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    int count(Item item) {
        int count = 0;
        // Sums one item across all slots, with empty slots adding 0 and damage values ignored.
        for (int slot = 0; slot < machine.func_70302_i_(); slot++) {
            ItemStack stack = machine.func_70301_a(slot);
            count += stack != null && stack.func_77973_b() == item ? stack.field_77994_a : 0;
        }
        return count;
    }

    <T extends EntityLivingBase> T killInMachine(T entity) {
        // Health 1, so the 1 point that one tick takes is enough to kill.
        entity.func_70606_j(1.0F);
        block.func_149724_b(world, 0, 64, 0, entity);
        tick();
        // The entity must be dead after that single tick.
        assertTrue(entity.field_70128_L);
        return entity;
    }

    @Test
    public void placingCreatesTheTileEntityWithTheFillState() {
        // The tile entity sits at the placed y of 64 in the placing world, and an empty machine
        // starts at metadata 0.
        assertEquals(64, machine.field_145848_d);
        assertSame(world, machine.func_145831_w());
        assertEquals(0, world.func_72805_g(0, 64, 0));
    }

    @Test
    public void anEntityOnTheBlockIsCapturedOnceAndTheClientIsTold() {
        EntitySpider spider = new EntitySpider(world);
        // Both contact calls for the same spider must give only one capture.
        block.func_149724_b(world, 0, 64, 0, spider);
        block.func_149670_a(world, 0, 64, 0, spider);

        assertEquals(1, block.capturedEntities.size());
        assertSame(spider, block.capturedEntities.get(0).getEntity());
        // The machine's position is queued once for the client.
        assertEquals(Collections.singletonList(new ChunkPosition(0, 64, 0)), block.serverCaptures);
    }

    @Test
    public void creativePlayersOffMachinesAndClientWorldsCaptureNothing() {
        EntityPlayerMP creative = new EntityPlayerMP(world);
        creative.field_71075_bZ.field_75098_d = true;
        // Three cases that must capture nothing: a creative player, a machine in a client world,
        // and a machine set to metadata 3.
        block.func_149724_b(world, 0, 64, 0, creative);

        WorldClient clientWorld = new WorldClient();
        clientWorld.setBlock(0, 64, 0, block);
        block.func_149670_a(clientWorld, 0, 64, 0, new EntitySpider(clientWorld));

        world.func_72921_c(0, 64, 0, 3, 0);
        block.func_149670_a(world, 0, 64, 0, new EntitySpider(world));

        assertTrue(block.capturedEntities.isEmpty());
    }

    @Test
    public void eachTickHoldsTurnsAndHurtsThenKillsIntoTheMachine() {
        EntitySpider spider = new EntitySpider(world);
        spider.func_70606_j(2.0F);
        // Health 2 with x motion 1: one tick takes 1 health, turns the yaw to 30 and zeroes the
        // motion, and the spider is still alive.
        spider.field_70159_w = 1.0D;
        block.func_149724_b(world, 0, 64, 0, spider);

        tick();
        assertEquals(1.0F, spider.func_110143_aJ(), 0.0F);
        assertEquals(30.0F, spider.field_70177_z, 0.0F);
        assertEquals(0.0D, spider.field_70159_w, 0.0D);
        assertFalse(spider.field_70128_L);

        // The second tick kills it: 2 cooked legs go in, at most one of the two lesser items, no
        // item entity is left in the world, both lists empty, and 20 explode particles reach the
        // client.
        tick();
        assertTrue(spider.field_70128_L);
        assertEquals(2, count(MoreMeat2.itemCookedSpiderLeg));
        assertTrue(count(Items.field_151103_aS) + count(block.itemGelatine) <= 1);
        assertTrue(world.entities.isEmpty());
        assertTrue(block.capturedEntities.isEmpty());
        assertTrue(block.serverCaptures.isEmpty());
        assertEquals(Collections.nCopies(20, "explode"), client.particles);
    }

    @Test
    public void withCookingOffTheMeatStaysRaw() {
        // A static flag, reset in finally so a failed assertion cannot leave cooking off for later
        // tests.
        MoreMeat2.enableMeatMachineCooking = false;
        try {
            killInMachine(new EntitySpider(world));
        } finally {
            MoreMeat2.enableMeatMachineCooking = true;
        }
        assertEquals(2, count(MoreMeat2.itemRawSpiderLeg));
        assertEquals(0, count(MoreMeat2.itemCookedSpiderLeg));
    }

    @Test
    public void theMobsOwnDropsAreCookedAndVillagersAndEndermenAreLooted() {
        // The boar's own drop arrives cooked; the villager also gives one field_151018_J, and the
        // enderman gives the block it held plus 2 cooked ender.
        killInMachine(new EntityWildBoar(world));
        assertEquals(1, count(MoreMeat2.itemCookedBoar));

        killInMachine(new EntityVillager(world, 0));
        assertEquals(1, count(MoreMeat2.itemMysteryMeat));
        assertEquals(1, count(Items.field_151018_J));

        EntityEnderman enderman = new EntityEnderman(world);
        enderman.heldItem = new ItemStack(Blocks.field_150348_b);
        killInMachine(enderman);
        assertEquals(1, count(Item.func_150898_a(Blocks.field_150348_b)));
        assertEquals(2, count(MoreMeat2.itemCookedEnder));
    }

    @Test
    public void aPlayerIsKilledAndLootedWithAnXPBallOfItsLevel() {
        EntityPlayerMP player = new EntityPlayerMP(world);
        // Level 7, a plain stack of 3 in slot 5, an enchanted stack of 2 in slot 6, and an item in
        // the first slot of field_70460_b.
        player.field_71068_ca = 7;
        player.field_71071_by.field_70462_a[5] = new ItemStack(Items.field_151034_e, 3);
        ItemStack enchanted = new ItemStack(Items.field_151034_e, 2);
        enchanted.addEnchantment(34, 1);
        player.field_71071_by.field_70462_a[6] = enchanted;
        player.field_71071_by.field_70460_b[0] = new ItemStack(Items.field_151166_bC);
        killInMachine(player);

        // The 3 plain and 2 enchanted add to 5 of that item; the emptied slots end null, and one
        // XP ball is added.
        assertEquals(2, count(MoreMeat2.itemMysteryMeat));
        assertEquals(5, count(Items.field_151034_e));
        assertEquals(1, count(Items.field_151166_bC));
        assertNull(player.field_71071_by.field_70462_a[5]);
        assertNull(player.field_71071_by.field_70460_b[0]);
        assertEquals(1, count(MoreMeat2.itemXPball));
        boolean enchantedKeptApart = false;
        for (int slot = 0; slot < machine.func_70302_i_(); slot++) {
            // The enchanted stack must sit in a slot as the same object with its count of 2, not
            // merged into the plain stack.
            enchantedKeptApart |= machine.func_70301_a(slot) == enchanted && enchanted.field_77994_a == 2;
            if (machine.func_70301_a(slot) != null && machine.func_70301_a(slot).func_77973_b() == MoreMeat2.itemXPball) {
                // The ball's damage value holds the player's level of 7.
                assertEquals(7, machine.func_70301_a(slot).func_77960_j());
            }
        }
        assertTrue(enchantedKeptApart);
    }

    @Test
    public void itemsJoinStacksAndTheMetadataShowsTheFillState() {
        // Two adds of 40 fill slot 0 to 64 and put the other 16 in slot 1; two slots used is still
        // metadata 0.
        block.addToInventory(machine, new ItemStack(Items.field_151103_aS, 40));
        block.addToInventory(machine, new ItemStack(Items.field_151103_aS, 40));
        assertEquals(64, machine.func_70301_a(0).field_77994_a);
        assertEquals(16, machine.func_70301_a(1).field_77994_a);
        assertEquals(0, world.func_72805_g(0, 64, 0));

        // Distinct damage values stop merging: 13 slots used give metadata 1, and 27 give metadata
        // 2.
        for (int i = 2; i < 13; i++) {
            block.addToInventory(machine, new ItemStack(Items.field_151034_e, 1, i));
        }
        assertEquals(1, world.func_72805_g(0, 64, 0));

        for (int i = 13; i < 27; i++) {
            block.addToInventory(machine, new ItemStack(Items.field_151034_e, 1, i));
        }
        assertEquals(2, world.func_72805_g(0, 64, 0));

        // With every slot taken, the 2 items drop as an entity at y 65 or higher with
        // field_145804_b of 10.
        block.addToInventory(machine, new ItemStack(Items.field_151166_bC, 2));
        EntityItem spilled = (EntityItem) world.entities.get(0);
        assertEquals(2, spilled.func_92059_d().field_77994_a);
        assertTrue(spilled.field_70163_u >= 65.0D);
        assertEquals(10, spilled.field_145804_b);
    }

    @Test
    public void theContentsSurviveNBT() {
        block.addToInventory(machine, new ItemStack(MoreMeat2.itemCannedMeat, 5));
        block.addToInventory(machine, new ItemStack(MoreMeat2.itemXPball, 1, 9));
        block.addToInventory(machine, new ItemStack(block.itemGelatine, 2));
        NBTTagCompound nbt = new NBTTagCompound();
        // Writing and then reading into a new tile entity must keep the slot order, counts and
        // damage value, and leave slot 3 empty.
        machine.func_145841_b(nbt);

        TileEntityMeatMachine loaded = new TileEntityMeatMachine();
        loaded.func_145839_a(nbt);
        assertTrue(loaded.func_70301_a(0).func_77969_a(new ItemStack(MoreMeat2.itemCannedMeat)));
        assertEquals(5, loaded.func_70301_a(0).field_77994_a);
        assertTrue(loaded.func_70301_a(1).func_77969_a(new ItemStack(MoreMeat2.itemXPball, 1, 9)));
        assertSame(block.itemGelatine, loaded.func_70301_a(2).func_77973_b());
        assertEquals(2, loaded.func_70301_a(2).field_77994_a);
        assertNull(loaded.func_70301_a(3));
    }

    @Test
    public void redstoneTurnsTheMachineOffUnlessTheSettingForbids() {
        // 13 slots used would show metadata 1; with power at the block, a neighbour change turns
        // it to 3 and capturing stops.
        for (int i = 0; i < 13; i++) {
            block.addToInventory(machine, new ItemStack(Items.field_151034_e, 1, i));
        }
        world.powered.add(new ChunkPosition(0, 64, 0));
        block.func_149695_a(world, 0, 64, 0, Blocks.field_150348_b);
        assertEquals(3, world.func_72805_g(0, 64, 0));
        block.func_149724_b(world, 0, 64, 0, new EntitySpider(world));
        assertTrue(block.capturedEntities.isEmpty());

        // With the power setting off, the same update restores the fill state 1 even though power
        // is still present.
        MoreMeat2.enableMeatMachinePower = false;
        try {
            block.func_149695_a(world, 0, 64, 0, Blocks.field_150348_b);
        } finally {
            MoreMeat2.enableMeatMachinePower = true;
        }
        assertEquals(1, world.func_72805_g(0, 64, 0));

        // Once the power is removed, the state stays at 1.
        world.powered.clear();
        block.func_149695_a(world, 0, 64, 0, Blocks.field_150348_b);
        assertEquals(1, world.func_72805_g(0, 64, 0));
    }

    @Test
    public void rightClickingOpensTheInventoryToANearbyPlayerOnly() {
        EntityPlayerMP near = new EntityPlayerMP(world);
        // A player 3 blocks away gets the inventory and its name, while one 9 blocks away gets
        // nothing.
        near.func_70107_b(3.0D, 64.0D, 0.0D);
        EntityPlayerMP far = new EntityPlayerMP(world);
        far.func_70107_b(9.0D, 64.0D, 0.0D);

        assertTrue(block.func_149727_a(world, 0, 64, 0, near, 1, 0.5F, 1.0F, 0.5F));
        block.func_149727_a(world, 0, 64, 0, far, 1, 0.5F, 1.0F, 0.5F);
        assertSame(machine, near.openInventory);
        assertEquals("Meat Machine", near.openInventory.func_145825_b());
        assertNull(far.openInventory);

        world.setBlock(0, 64, 0, Blocks.field_150350_a);
        // Once the block is gone, even the near player may no longer use the tile entity.
        assertFalse(machine.func_70300_a(near));
    }

    @Test
    public void breakingSpillsTheStacksInChunksOfTenToThirty() {
        ItemStack hoe = new ItemStack(Items.field_151018_J);
        hoe.addEnchantment(34, 3);
        block.addToInventory(machine, hoe);
        block.addToInventory(machine, new ItemStack(Items.field_151103_aS, 64));
        // Breaking the block spills the enchanted stack first, then the 64 of the other item in
        // chunks.
        world.setBlock(0, 64, 0, Blocks.field_150350_a);

        int total = 0;
        List<Entity> spilled = world.entities;
        // Starting at index 1 skips the enchanted item; each chunk is at most 30 and, all but the
        // last, at least 10, and together they make 64.
        for (int i = 1; i < spilled.size(); i++) {
            int chunk = ((EntityItem) spilled.get(i)).func_92059_d().field_77994_a;
            assertTrue(chunk <= 30 && (chunk >= 10 || i == spilled.size() - 1));
            total += chunk;
        }
        assertEquals(64, total);
        ItemStack spilledHoe = ((EntityItem) spilled.get(0)).func_92059_d();
        // Type 10 is the NBT compound tag; the spilled item keeps its one enchantment entry.
        assertEquals(1, spilledHoe.tag.func_150295_c("ench", 10).func_74745_c());
    }

    @Test
    public void theTopShowsTheStateTheBottomTheBaseAndTheSidesTheSide() {
        String[] tops = {"empty", "med", "full", "off"};
        // The top face, side 1, shows metadata 0 to 3 as empty, med, full and off; the bottom
        // shows the base and sides 2 to 5 the side.
        for (int meta = 0; meta < 4; meta++) {
            assertEquals("MoreMeat2:meatMachine_" + tops[meta], block.func_149691_a(1, meta).func_94215_i());
        }
        assertEquals("MoreMeat2:meatMachine_base", block.func_149691_a(0, 0).func_94215_i());
        for (int side = 2; side < 6; side++) {
            assertEquals("MoreMeat2:meatMachine_side", block.func_149691_a(side, 0).func_94215_i());
        }
    }
}
