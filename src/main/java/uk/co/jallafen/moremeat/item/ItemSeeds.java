/*
 * Seeds item built from a crop and a soil block that keeps its JallafenMod; on the client its icon
 * path is the mod name, a colon, then func_77658_a() from its sixth character on.
 */
package uk.co.jallafen.moremeat.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;

import uk.co.jallafen.minecraft.JallafenMod;

public class ItemSeeds extends net.minecraft.item.ItemSeeds {
	
	JallafenMod mod;	
	
	public ItemSeeds(Block cropBlock, Block soilBlock, JallafenMod mod) {
		super(cropBlock,soilBlock);		
		this.mod = mod;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = 
				reg.func_94245_a(this.mod.getName() + ":" + this.func_77658_a().substring(5));
			}
}
