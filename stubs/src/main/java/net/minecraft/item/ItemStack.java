// Stand-in for Minecraft/Forge: a stack of items with a damage value and a tag for enchantments.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class ItemStack {
    private final Item item;
    public int field_77994_a;
    private final int damage;
    public NBTTagCompound tag;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int count) {
        this(Item.func_150898_a(block), count, 0);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int damage) {
        this.item = item;
        this.field_77994_a = count;
        this.damage = damage;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return damage;
    }

    public boolean func_77969_a(ItemStack other) {
        return other != null && item == other.item && damage == other.damage;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        // Throws on a null stack; Minecraft treats two nulls as equal.
        return a.tag == null ? b.tag == null : a.tag.equals(b.tag);
    }

    public int func_77976_d() {
        return item.func_77639_j();
    }

    public boolean func_77942_o() {
        return tag != null;
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    public ItemStack func_77979_a(int count) {
        ItemStack split = new ItemStack(item, count, damage);
        // Shares the tag; Minecraft gives the split stack a copy.
        split.tag = tag;
        field_77994_a -= count;
        return split;
    }

    public void addEnchantment(int id, int level) {
        if (tag == null) {
            tag = new NBTTagCompound();
            tag.func_74782_a("ench", new NBTTagList());
        }
        NBTTagCompound enchantment = new NBTTagCompound();
        enchantment.func_74777_a("id", (short) id);
        enchantment.func_74777_a("lvl", (short) level);
        tag.func_150295_c("ench", 10).func_74742_a(enchantment);
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        nbt.func_74777_a("id", (short) Item.func_150891_b(item));
        nbt.func_74774_a("Count", (byte) field_77994_a);
        nbt.func_74777_a("Damage", (short) damage);
        if (tag != null) {
            nbt.func_74782_a("tag", tag);
        }
        return nbt;
    }

    public static ItemStack func_77949_a(NBTTagCompound nbt) {
        // Gives a stack even for an unknown id, where Minecraft returns null.
        ItemStack stack = new ItemStack(Item.func_150899_d(nbt.func_74765_d("id")), nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
        stack.tag = nbt.func_74775_l("tag");
        return stack;
    }
}
