// Stand-in for Minecraft/Forge: a block, with the hooks the world and the loader call.
package net.minecraft.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static final SoundType field_149769_e = new SoundType("stone");
    public static final SoundType field_149779_h = new SoundType("grass");

    private final Material material;
    private float hardness;
    private SoundType stepSound;
    private String name;
    public CreativeTabs creativeTab;
    @SideOnly(Side.CLIENT)
    protected IIcon field_149761_L;

    public Block(Material material) {
        this.material = material;
    }

    public Block func_149711_c(float value) {
        // Resistance is not raised along with hardness here, as Minecraft's setter does.
        hardness = value;
        return this;
    }

    public Block func_149672_a(SoundType sound) {
        stepSound = sound;
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public Block func_149663_c(String blockName) {
        name = blockName;
        return this;
    }

    public Material func_149688_o() {
        return material;
    }

    public boolean isAir(IBlockAccess world, int x, int y, int z) {
        return material == Material.field_151579_a;
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register) {
    }

    public IIcon func_149691_a(int side, int meta) {
        return field_149761_L;
    }

    /** The block at this place is being removed. */
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
    }

    /** The block has just been placed. */
    public void func_149726_b(World world, int x, int y, int z) {
    }

    public static class SoundType {
        public final String name;

        public SoundType(String name) {
            this.name = name;
        }
    }
}
