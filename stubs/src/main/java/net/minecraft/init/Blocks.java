// Stand-in for Minecraft/Forge: the game's own blocks that the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Blocks {
    public static final Block field_150350_a = block(Material.field_151579_a); // air
    public static final Block field_150348_b = block(Material.field_151576_e); // stone
    public static final Block field_150464_aj = block(Material.field_151577_b); // wheat crop
    public static final Block field_150458_ak = block(Material.field_151577_b); // farmland
    public static final Block field_150407_cf = block(Material.field_151577_b); // hay bale

    private static Block block(Material material) {
        Block block = new Block(material);
        Item.register(new ItemBlock(block));
        return block;
    }
}
