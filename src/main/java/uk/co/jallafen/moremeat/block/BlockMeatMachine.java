/*
 * Implements a container block whose tile entity collects the drops of entities that die while
 * recorded as captured by it. Touching the block passes the entity and position to the proxy's
 * CheckEntity. On each LivingDropsEvent, entityDeath acts only for entities found in
 * capturedEntities: it routes their drops (optionally smelted) and extra loot into the machine
 * through addToInventory, removes the record and cancels the event. addToInventory spawns whatever
 * does not fit as an item entity above the block. Neighbour changes write metadata 3 when powered
 * or 0 otherwise, the top texture follows that metadata, and breaking the block spills its slots.
 */
package uk.co.jallafen.moremeat.block;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ConcurrentModificationException;
import java.util.Random;
import java.util.Vector;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

import uk.co.jallafen.minecraft.JallafenMod;
import uk.co.jallafen.moremeat.MoreMeat2;
import uk.co.jallafen.moremeat.entity.CapturedEntity;
import uk.co.jallafen.moremeat.entity.TileEntityMeatMachine;

public class BlockMeatMachine extends BlockContainer
{
    JallafenMod mod;
    
    /**
     * Static handle to the most recently constructed instance; each construction overwrites it.
     */
    public static BlockMeatMachine instance;
    
    /**
     * Searched by reference in entityDeath and getCapturingMachine; entityDeath removes an entry
     * once that entity's drops are handled.
     */
    public Vector<CapturedEntity> capturedEntities;
    public Vector<ChunkPosition> serverCaptures;
    
    private Random rand;
    /**
     * Stays null unless assigned from outside; entityDeath then always uses its fallback bonus
     * item.
     */
    public Item itemGelatine;

    public BlockMeatMachine(JallafenMod mod)
    {
        super(Material.field_151576_e);
        
        this.mod = mod;
        
        instance = this;
        
        this.func_149711_c(3.5F);
        this.func_149672_a(Block.field_149769_e);

        capturedEntities = new Vector<CapturedEntity>();
        serverCaptures = new Vector<ChunkPosition>();

        // Registering the instance is what lets the @SubscribeEvent method entityDeath receive
        // LivingDropsEvent at all.
        MinecraftForge.EVENT_BUS.register(this);
        
        rand = new Random();
    }

    private IIcon texSide;
    private IIcon texTop_empty, texTop_med, texTop_full, texTop_off;

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
        this.field_149761_L = iconRegister.func_94245_a("MoreMeat2:meatMachine_base");
        this.texSide = iconRegister.func_94245_a("MoreMeat2:meatMachine_side");
        this.texTop_empty = iconRegister.func_94245_a("MoreMeat2:meatMachine_empty");
        this.texTop_med = iconRegister.func_94245_a("MoreMeat2:meatMachine_med");
        this.texTop_full = iconRegister.func_94245_a("MoreMeat2:meatMachine_full");
        this.texTop_off = iconRegister.func_94245_a("MoreMeat2:meatMachine_off");
    }

    /**
     * Side 1 is the top, whose texture follows the metadata: 0, 1 and 2 pick the three fill
     * textures, and anything else, such as the 3 written when powered, gives the off texture. Side
     * 0 uses the base icon and sides 2 to 5 the side icon.
     */
    public IIcon func_149691_a(int side, int meta)
    {
        if (side == 1)
        {
            if (meta == 0) return texTop_empty;
            if (meta == 1) return texTop_med;
            if (meta == 2) return texTop_full;
            return texTop_off;
        }

        if (side == 0)
        {
            return this.field_149761_L;
        }
        else
        {
            return this.texSide;
        }
    }


    /**
     * Both entity-contact callbacks hand off to the same proxy call, so the capture test lives in
     * one place.
     */
    public void func_149670_a(World world, int x, int y, int z, Entity entity)
    {
        MoreMeat2.proxy.CheckEntity(this, world, entity, x, y, z);
    }

    public void func_149724_b(World world, int x, int y, int z, Entity entity)
    {
        MoreMeat2.proxy.CheckEntity(this, world, entity, x, y, z);
    }

    @SubscribeEvent
    public void entityDeath(LivingDropsEvent event)
    {
        // With nothing captured the event is left untouched, so ordinary deaths keep their normal
        // drops.
        if (capturedEntities.size() <= 0) return;

        CapturedEntity captured = null;
        // Match by reference; the first record for the entity wins.
        for (CapturedEntity ce : capturedEntities)
        {
            if (event.entityLiving == ce.getEntity())
            {
                captured = ce;
                break;
            }
        }
        if (captured == null) return;

        // add drops to inventory
        try {
        for (EntityItem item : event.drops)
        {
            ItemStack stack = item.func_92059_d();
            // With cooking on, a drop with a smelting result is replaced by that result's item at
            // the drop's count and damage 0: 3 raw drops give 3 of the result item. Drops with no
            // result go in unchanged.
            if (MoreMeat2.enableMeatMachineCooking)
            {
                ItemStack cooked = FurnaceRecipes.func_77602_a().func_151395_a(stack);
                if (cooked != null)
                    addToInventory(captured.getMeatMachine(), new ItemStack(cooked.func_77973_b(), stack.field_77994_a));
                else
                    addToInventory(captured.getMeatMachine(), stack);
            }
            else
                addToInventory(captured.getMeatMachine(), stack);
        }
        } catch (ConcurrentModificationException e )
        {
            System.out.println("MeatMachine CME");
        }

        // Extra loot by kind: villagers go through LootVillager, players get nothing here, and an
        // enderman holding something adds one of that item with a damage value read from the
        // enderman.
        if (captured.getEntity() instanceof EntityVillager)
        {
            LootVillager((EntityVillager) captured.getEntity(), captured.getMeatMachine());
        } else if (captured.getEntity() instanceof EntityPlayer)
        {
            // players are not looted here
        } else if (captured.getEntity() instanceof EntityEnderman)
        {
            if (((EntityEnderman) captured.getEntity()).func_70694_bm() != null)
            {
                addToInventory(captured.getMeatMachine(), new ItemStack(((EntityEnderman) captured.getEntity()).func_70694_bm().func_77973_b(), 1, ((EntityEnderman) captured.getEntity()).func_70824_q()));
            }
        }

        // Bonus on half of deaths. When itemGelatine is set it takes half of those, so gelatine,
        // the fallback item and nothing come out at about 25%, 25% and 50%; when unset, the
        // fallback gets the full 50%.
        if (rand.nextInt(2) == 0)
        {
            if ((itemGelatine != null) && (rand.nextInt(2) == 0))
                addToInventory(captured.getMeatMachine(), new ItemStack(itemGelatine, 1));
            else
                addToInventory(captured.getMeatMachine(), new ItemStack(Items.field_151103_aS, 1));
        }

        // Removing the record keeps a later drop event for the same entity from filling the
        // machine again. Cancelling, when the event allows it, stops the original drops from also
        // appearing in the world, since they were already copied into the machine.
        capturedEntities.remove(captured);
        if (event.isCancelable())
            event.setCanceled(true);
    }

    /**
     * Adds two mystery meat, then moves every non-null main and armour stack into the machine and
     * nulls the slot. The same stack objects are handed over, not copies. It ends with one XP ball
     * whose damage value is the player's field_71068_ca.
     */
    public void LootPlayer(EntityPlayer player, TileEntityMeatMachine meatMachine)
    {
        addToInventory(meatMachine, new ItemStack(MoreMeat2.itemMysteryMeat, 2));

        // inventory
        for (int slot = 0; slot < player.field_71071_by.field_70462_a.length; slot++)
        {
            if (player.field_71071_by.field_70462_a[slot] != null)
            {
                addToInventory(meatMachine, player.field_71071_by.field_70462_a[slot]);
                player.field_71071_by.field_70462_a[slot] = null;
            }
        }

        // armour
        for (int slot = 0; slot < player.field_71071_by.field_70460_b.length; slot++)
        {
            if (player.field_71071_by.field_70460_b[slot] != null)
            {
                addToInventory(meatMachine, player.field_71071_by.field_70460_b[slot]);
                player.field_71071_by.field_70460_b[slot] = null;
            }
        }

        // xp
        addToInventory(meatMachine, new ItemStack(MoreMeat2.itemXPball, 1, player.field_71068_ca));
    }

    /**
     * Adds one mystery meat, then one item chosen by profession 0 to 4; any other profession value
     * adds nothing here.
     */
    private void LootVillager(EntityVillager entity, TileEntityMeatMachine meatMachine)
    {
        addToInventory(meatMachine, new ItemStack(MoreMeat2.itemMysteryMeat, 1));

        int profession = entity.func_70946_n();
        if (profession == 0) addToInventory(meatMachine, new ItemStack(Items.field_151018_J, 1));
        else if (profession == 1) addToInventory(meatMachine, new ItemStack(Items.field_151122_aG, 1));
        else if (profession == 2) addToInventory(meatMachine, new ItemStack(Items.field_151034_e, 1));
        else if (profession == 3) addToInventory(meatMachine, new ItemStack(Items.field_151042_j, 1));
        else if (profession == 4) addToInventory(meatMachine, new ItemStack(Items.field_151157_am, 1));

        // nextFloat() returns values in [0, 1), so this extra item comes about half the time.
        if (rand.nextFloat() <= 0.5F)
        {
            addToInventory(meatMachine, new ItemStack(Items.field_151166_bC, 1));
        }
    }
    
    /**
     * Scans slots in order. The first empty slot gets the whole remaining stack, even if a
     * matching slot comes later. A slot matching in item, damage and tag is filled one item at a
     * time up to the max stack size, and this lowers the passed stack's own count. For example,
     * 60/64 in a slot with 10 incoming leaves 64 and 6, and the scan goes on.
     */
    public void addToInventory(TileEntityMeatMachine meatMachine, ItemStack itemStack)
    {
        // add items to the inventory of the meat machine
        boolean done = false;
        for (int slot = 0; slot < meatMachine.func_70302_i_(); slot++)
        {
            ItemStack stk = meatMachine.func_70301_a(slot);
            if (stk == null)
            {
                // empty slot so just add entire stack
                meatMachine.func_70299_a(slot, itemStack);
                done = true;
                break;
            } else if (stk.func_77969_a(itemStack) && ItemStack.func_77970_a(stk, itemStack))
            {
                // Moves one item per pass until the slot reaches its max stack size or the
                // incoming count hits 0.
                while (stk.field_77994_a <  stk.func_77976_d() && itemStack.field_77994_a > 0)
                {
                    stk.field_77994_a++;
                    itemStack.field_77994_a --;
                }
                // all items now in stack
                if (itemStack.field_77994_a == 0)
                {
                    done = true;
                    break;
                }
            }

        }
        // Reached when no empty slot came up and the matching slots could not take the whole
        // count.
        if (!done)
        {
            // if still something left spawn it rather than losing it

            World world = meatMachine.func_145831_w();

            // Each offset is 0.7 times [0, 1) plus 0.15, so it lies in 0.15 to 0.85. The item
            // stays within the block's footprint, one block up.
            float spread = 0.7F;

            float offsetX = world.field_73012_v.nextFloat() * spread + (1.0F - spread) * 0.5F;
            float offsetY = world.field_73012_v.nextFloat() * spread + (1.0F - spread) * 0.5F;
            float offsetZ = world.field_73012_v.nextFloat() * spread + (1.0F - spread) * 0.5F;

            EntityItem entityitem = new EntityItem(world,
                    meatMachine.field_145851_c + offsetX,
                    meatMachine.field_145848_d + 1 + offsetY,
                    meatMachine.field_145849_e + offsetZ,
                    itemStack);
            entityitem.field_145804_b = 10;

            world.func_72838_d(entityitem);
        }
        
        // Runs after every add, whether the stack fit or was spawned in the world.
        meatMachine.checkContainerSpace();
    }

    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityMeatMachine();
    }

    /**
     * Only opens the machine for the player where field_72995_K is false. It returns true on both
     * sides, even when no tile entity was found.
     */
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        TileEntityMeatMachine meatMachine = (TileEntityMeatMachine)world.func_147438_o(x, y, z);
        if ((meatMachine != null) && !world.field_72995_K){
            player.func_71007_a(meatMachine);
        }
        
        
        return true;
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
    {
        // Spills every stack before calling super. Each stack is split into random chunks of 10 to
        // 30, the last capped at what remains: 64 might drop as 25, 30, 9. Each chunk keeps the
        // item, damage value and tag. It spawns 0.1 to 0.9 into the block with small gaussian
        // motion and an extra 0.2 upward.
        TileEntityMeatMachine meatMachine = (TileEntityMeatMachine) world.func_147438_o(x, y, z);

        if ((meatMachine != null) && !world.field_72995_K)
        {
            for (int slot = 0; slot < meatMachine.func_70302_i_(); slot++)
            {
                ItemStack itemstack = meatMachine.func_70301_a(slot);
                if (itemstack != null)
                {
                    float offsetX = world.field_73012_v.nextFloat() * 0.8F + 0.1F;
                    float offsetY = world.field_73012_v.nextFloat() * 0.8F + 0.1F;
                    float offsetZ = world.field_73012_v.nextFloat() * 0.8F + 0.1F;

                    while (itemstack.field_77994_a > 0)
                    {
                        int count = world.field_73012_v.nextInt(21) + 10;

                        if (count > itemstack.field_77994_a)
                        {
                            count = itemstack.field_77994_a;
                        }

                        // Lowering the slot's own count is what ends the loop; the slot keeps a
                        // stack of count 0 rather than being cleared.
                        itemstack.field_77994_a -= count;
                        EntityItem entityitem = new EntityItem(world, x + offsetX, y + offsetY, z + offsetZ, new ItemStack(itemstack.func_77973_b(), count, itemstack.func_77960_j()));
                        entityitem.field_70159_w = (float)world.field_73012_v.nextGaussian() * 0.05F;
                        entityitem.field_70181_x = (float)world.field_73012_v.nextGaussian() * 0.05F + 0.2F;
                        entityitem.field_70179_y = (float)world.field_73012_v.nextGaussian() * 0.05F;

                        if (itemstack.func_77942_o())
                        {
                            entityitem.func_92059_d().func_77982_d((NBTTagCompound)itemstack.func_77978_p().func_74737_b());
                        }

                        world.func_72838_d(entityitem);
                    }
                }
            }
        }

        // super runs last so the tile entity is still there to be read above.
        super.func_149749_a(world, x, y, z, block, meta);
    }

    /**
     * On placement, runs the neighbour check once so the metadata matches the current power from
     * the start.
     */
    public void func_149726_b(World world, int x, int y, int z)
    {
        this.func_149695_a(world, x, y, z, this);
    }

    /**
     * Lets the block know when one of its neighbours changes; redstone power switches the machine
     * off, unless the MeatMachinePower setting is false.
     */
    public void func_149695_a(World world, int x, int y, int z, Block neighbor)
    {
        boolean powered = MoreMeat2.enableMeatMachinePower && world.func_72864_z(x, y, z);

        if (powered)
        {
            // Metadata 3 falls through to the off top texture in func_149691_a.
            world.func_72921_c(x, y, z, 3, 2);
        }
        else
        {
            // Metadata is reset to 0 first, then the tile entity's checkContainerSpace runs, the
            // same call addToInventory makes after each add.
            world.func_72921_c(x, y, z, 0, 2);

            TileEntity te = world.func_147438_o(x, y, z);

            ((TileEntityMeatMachine) te).checkContainerSpace();
        }
    }
    
    /**
     * Same reference lookup as entityDeath, but the record is kept; returns null when the entity
     * has no record.
     */
    public TileEntityMeatMachine getCapturingMachine(EntityLivingBase entity)
    {
        if (capturedEntities.size() > 0)
        {
            CapturedEntity captured = null;
            for (CapturedEntity ce : capturedEntities)
            {
                if (entity == ce.getEntity())
                {
                    captured = ce;
                    break;
                }
            }
            if (captured != null) return captured.getMeatMachine();
        } 
        return null;
    }

}
