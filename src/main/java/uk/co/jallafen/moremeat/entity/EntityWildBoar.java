/*
 * Pig subclass dropping cooked boar when func_70027_ad() is true and raw boar otherwise; each
 * func_70626_be call also sets field_70788_c to 60 while any player is near.
 */
package uk.co.jallafen.moremeat.entity;

import java.util.List;

import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import uk.co.jallafen.moremeat.MoreMeat2;

public class EntityWildBoar extends EntityPig {
	
	public EntityWildBoar(World world) {
		super(world);
	}
	
	
	protected Item func_146068_u() {
		return func_70027_ad() ? MoreMeat2.itemCookedBoar : MoreMeat2.itemRawBoar;
	}
	
	
	@Override
	protected void func_70626_be() {
		
		super.func_70626_be();
		// The search box is the boar's 1x1x1 cell grown by 8, 4 and 8, so it spans 17 by 9 by 17
		// blocks.
		List list = field_70170_p.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(field_70165_t, field_70163_u, field_70161_v, field_70165_t + 1D, field_70163_u + 1D, field_70161_v + 1D).func_72314_b(8D, 4D, 8D));
		
		if (!list.isEmpty()) field_70788_c = 60;
		
	}
}
