/*
 * Mod food base that keeps its JallafenMod and, on the client, registers its icon as the mod name,
 * a colon and func_77658_a() minus its first five characters.
 */
package uk.co.jallafen.moremeat.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;

import uk.co.jallafen.minecraft.JallafenMod;

public class ItemFood extends net.minecraft.item.ItemFood  {
		
	JallafenMod mod;	
	
	public ItemFood(int healAmount, float saturation, boolean wolfFavorite, JallafenMod mod) {
		super(healAmount, saturation, wolfFavorite);		
		this.mod = mod;
	}
	
	
	@SideOnly(Side.CLIENT) 
	@Override
	public void func_94581_a(IIconRegister reg) {
		
		field_77791_bV = 
			reg.func_94245_a(this.mod.getName() + ":" + this.func_77658_a().substring(5));
		}
	

}
