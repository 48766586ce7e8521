// Stand-in for Minecraft/Forge: reads enchantments.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
    private static final int LOOTING = 21;

    /** The Looting level of the entity's held item. */
    public static int func_77519_f(EntityLivingBase entity) {
        ItemStack held = entity.func_70694_bm();
        if (held == null || held.tag == null) {
            return 0;
        }
        NBTTagList enchantments = held.tag.func_150295_c("ench", 10);
        for (int i = 0; i < enchantments.func_74745_c(); i++) {
            NBTTagCompound enchantment = enchantments.func_150305_b(i);
            if (enchantment.func_74765_d("id") == LOOTING) {
                return enchantment.func_74765_d("lvl");
            }
        }
        return 0;
    }
}
