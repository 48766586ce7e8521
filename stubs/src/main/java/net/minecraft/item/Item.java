// Stand-in for Minecraft/Forge: an item. Ids are given in the order of registration.
package net.minecraft.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Item {
    private static final List<Item> byId = new ArrayList<Item>();
    static final Map<Block, Item> blockItems = new HashMap<Block, Item>();

    private int id = -1;
    private int maxStackSize = 64;
    private boolean hasSubtypes;
    private int maxDamage;
    private String unlocalizedName;
    public CreativeTabs creativeTab;
    @SideOnly(Side.CLIENT)
    protected IIcon field_77791_bV;

    public static void register(Item item) {
        item.id = byId.size();
        byId.add(item);
    }

    public static int func_150891_b(Item item) {
        return item.id;
    }

    /**
     * An unknown id throws here; the game's lookup gives null.
     */
    public static Item func_150899_d(int id) {
        return byId.get(id);
    }

    public static Item func_150898_a(Block block) {
        return blockItems.get(block);
    }

    public Item func_77625_d(int size) {
        maxStackSize = size;
        return this;
    }

    public int func_77639_j() {
        return maxStackSize;
    }

    public Item func_77627_a(boolean subtypes) {
        hasSubtypes = subtypes;
        return this;
    }

    public Item func_77656_e(int damage) {
        maxDamage = damage;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    /** The player has finished eating or drinking the stack. */
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.none;
    }

    /**
     * Empty here; the game's version registers the icon from the item's texture name.
     */
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register) {
    }
}
