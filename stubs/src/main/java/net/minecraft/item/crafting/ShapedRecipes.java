// Stand-in for Minecraft/Forge: a shaped crafting recipe, its cells row by row (null where empty).
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public class ShapedRecipes {
    public final int width;
    public final int height;
    public final ItemStack[] cells;
    public final ItemStack output;

    public ShapedRecipes(int width, int height, ItemStack[] cells, ItemStack output) {
        this.width = width;
        this.height = height;
        this.cells = cells;
        this.output = output;
    }
}
