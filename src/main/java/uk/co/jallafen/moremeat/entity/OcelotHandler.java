/*
 * Static handler for cat food used on an ocelot: only when func_70909_n() is true and watcher
 * float 19 is below 20 does it call func_70691_i(10) and, unless field_75098_d is set, use up one
 * item.
 */
package uk.co.jallafen.moremeat.entity;

import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import uk.co.jallafen.moremeat.MoreMeat2;
import uk.co.jallafen.moremeat.item.ItemFood;

public class OcelotHandler {
	
	public static void onInteract(EntityOcelot ocelot, EntityPlayer player){
		if(!ocelot.func_70909_n())
			return;
			
		ItemStack itemstack = player.field_71071_by.func_70448_g();
		if(itemstack != null && itemstack.func_77973_b() instanceof ItemFood && itemstack.func_77973_b() == MoreMeat2.itemCatFood){
			if(ocelot.func_70096_w().func_111145_d(19) < 20F)
			{
				if (!player.field_71075_bZ.field_75098_d)
				{
					--itemstack.field_77994_a;
				}
				
				ocelot.func_70691_i(10);
				if (itemstack.field_77994_a <= 0)
				{
					// Empties the slot at field_70461_c once the count reaches 0.
					player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
				}
			}
			
		}
	}
}
