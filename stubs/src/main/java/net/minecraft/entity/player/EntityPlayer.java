// Stand-in for Minecraft/Forge: a player with an inventory, levels, a food level and chat.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public int field_71068_ca;
    public int foodLevel;
    public final List<IChatComponent> chat = new ArrayList<IChatComponent>();
    public ItemStack itemInUse;
    public int itemInUseCount;
    public IInventory openInventory;

    public EntityPlayer(World world) {
        super(world);
    }

    /**
     * No floor here; the game resets levels and experience to zero when they fall below it.
     */
    public void func_82242_a(int levels) {
        field_71068_ca += levels;
    }

    public void func_145747_a(IChatComponent message) {
        chat.add(message);
    }

    public void func_71008_a(ItemStack stack, int duration) {
        itemInUse = stack;
        itemInUseCount = duration;
    }

    /** Opens the inventory, unless it refuses this player. */
    public void func_71007_a(IInventory inventory) {
        if (inventory.func_70300_a(this)) {
            openInventory = inventory;
        }
    }

    @Override
    public ItemStack func_70694_bm() {
        return field_71071_by.func_70448_g();
    }
}
