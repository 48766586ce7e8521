/*
 * Defines a block textured by face like the straw bale, but drawn through the render type held in
 * MoreMeat2.modelIdThatch instead of as a standard cube. It reports itself as neither opaque nor a
 * normal cube and asks for every side to be drawn whatever its neighbours are.
 */
package uk.co.jallafen.moremeat.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

import uk.co.jallafen.minecraft.JallafenBlock;
import uk.co.jallafen.minecraft.JallafenMod;
import uk.co.jallafen.moremeat.MoreMeat2;

public class BlockThatch extends JallafenBlock
{
    public BlockThatch(JallafenMod mod)
    {
        super(Material.field_151577_b, mod);

        this.func_149711_c(0.2F);
        this.func_149672_a(field_149779_h);
    }
    
    IIcon texture_top;
    IIcon texture_side;
    IIcon texture_end;

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
        texture_top = iconRegister.func_94245_a("MoreMeat2:thatch_top");
        texture_side = iconRegister.func_94245_a("MoreMeat2:thatch_side");
        texture_end = iconRegister.func_94245_a("MoreMeat2:thatch_end");
    }
    
    public IIcon func_149691_a(int side, int meta)
    {
        if (side == 0 || side == 1) return texture_top;
        if (side == 2 || side ==3) return texture_end;
        return texture_side;
    }
    
    public int func_149645_b()
    {
        // The id is read on each call, so it only needs to be set before the block is first
        // rendered.
        return MoreMeat2.modelIdThatch;
    }
    
    public boolean func_149662_c()
    {
        return false;
    }
    
    public boolean func_149686_d()
    {
        return false;
    }
    
    public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side){
        // Returning true for each side keeps faces drawn even against solid neighbours, since this
        // block's shape need not fill its space.
        return true;
    }
}
