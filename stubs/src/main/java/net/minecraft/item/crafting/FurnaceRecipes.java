// Stand-in for Minecraft/Forge: the smelting recipes.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    public final Map<Item, ItemStack> results = new LinkedHashMap<Item, ItemStack>();

    public static FurnaceRecipes func_77602_a() {
        return INSTANCE;
    }

    public void func_151396_a(Item input, ItemStack output, float xp) {
        // The xp is ignored; Minecraft stores it per result.
        results.put(input, output);
    }

    public ItemStack func_151395_a(ItemStack input) {
        return results.get(input.func_77973_b());
    }
}
