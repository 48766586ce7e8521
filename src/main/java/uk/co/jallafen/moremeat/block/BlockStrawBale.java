/*
 * Defines a solid block textured by face from three MoreMeat2 icons: one for top and bottom, one
 * for faces 2 and 3, one for faces 4 and 5. Metadata is ignored, so every bale shows the same face
 * layout wherever it is placed.
 */
package uk.co.jallafen.moremeat.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

import uk.co.jallafen.minecraft.JallafenBlock;
import uk.co.jallafen.minecraft.JallafenMod;

public class BlockStrawBale extends JallafenBlock
{
    public BlockStrawBale(JallafenMod mod)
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
        texture_top = iconRegister.func_94245_a("MoreMeat2:strawBale_top");
        texture_side = iconRegister.func_94245_a("MoreMeat2:strawBale_side");
        texture_end = iconRegister.func_94245_a("MoreMeat2:strawBale_end");
    }
    
    public IIcon func_149691_a(int side, int meta)
    {
        // Sides 0 and 1 share the top icon, 2 and 3 the end icon, and any other side gets the side
        // icon.
        if (side == 0 || side == 1) return texture_top;
        if (side == 2 || side ==3) return texture_end;
        return texture_side;
    }
}
