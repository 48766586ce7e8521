/*
 * Static hooks that give wolves two byte flags in data-watcher slots 30 and 31, which
 * onJoinedWorld adds as 0 and the reads and writes in the other methods rely on. onInteract sets
 * 31 for wolf meat and 30 for mystery meat, or feeds dog food. onUpdate reads the flags to pick a
 * random target: other wolves for 31, then villagers or players for 30.
 */
package uk.co.jallafen.moremeat.entity;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import uk.co.jallafen.moremeat.MoreMeat2;
import uk.co.jallafen.moremeat.item.ItemFood;

public class WolfHandler {
	
	public static void onJoinedWorld(EntityWolf wolf){
		wolf.func_70096_w().func_75682_a(30, (byte)0); //Angry, attack villagers.
		wolf.func_70096_w().func_75682_a(31, (byte)0); //Angry, attack other dogs.
	}
	
	public static void onInteract(EntityWolf wolf, EntityPlayer player){
		ItemStack itemstack = player.field_71071_by.func_70448_g();
		if(wolf.func_70909_n() && itemstack != null && itemstack.func_77973_b() instanceof ItemFood){
			ItemFood itemfood = (ItemFood)itemstack.func_77973_b();
			// Dog food only acts while float slot 18 is below 20; otherwise the else-if tests fail
			// too and nothing happens.
			if(itemfood == MoreMeat2.itemDogFood && wolf.func_70096_w().func_111145_d(18) < 20F)
			{
				if (!player.field_71075_bZ.field_75098_d)
				{
					--itemstack.field_77994_a;
				}
				wolf.func_70691_i(10);
				if (itemstack.field_77994_a <= 0)
				{
					player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
				}
			}else if(itemfood == MoreMeat2.itemRawWolf || itemfood == MoreMeat2.itemCookedWolf){
				wolf.func_70096_w().func_75692_b(31, (byte)1);
			}else if(itemfood == MoreMeat2.itemMysteryMeat){
				wolf.func_70096_w().func_75692_b(30, (byte)1);
			}
		}
	}
	
	public static void onUpdate(EntityWolf wolf, World world){
		// Acts only with no func_70777_m() target, func_70781_l() false and a roll of zero; slot
		// 18 is cast to int before doubling, so 10.5 gives 20 + 20 and nextInt(40).
		if(wolf.func_70777_m() == null && !wolf.func_70781_l() && world.field_73012_v.nextInt(20 + (int)wolf.func_70096_w().func_111145_d(18) * 2) == 0){
			if(wolf.func_70096_w().func_75683_a(31) == 1){
				List list = world.func_72872_a(EntityWolf.class, AxisAlignedBB.func_72330_a(wolf.field_70165_t, wolf.field_70163_u, wolf.field_70161_v, wolf.field_70165_t + 1D, wolf.field_70163_u + 1D, wolf.field_70161_v + 1D).func_72314_b(16D, 4D, 16D));
		        if (!list.isEmpty()){
		        	EntityLivingBase e = (EntityLivingBase)list.get(world.field_73012_v.nextInt(list.size()));
		        	if(e != wolf){
			            wolf.func_70904_g(false);
			            wolf.func_70604_c(e);
		        	}
		            // Returns whenever any wolf was found, even if the pick was this wolf, so that
		            // call skips the villager check.
		            return;
		        }
			}
	        // Villagers within 8, 4, 8 are tried before players within 16, 4, 16, and the first
	        // non-empty list wins.
	        if(wolf.func_70096_w().func_75683_a(30) == 1){
	        	List list = world.func_72872_a(EntityVillager.class, AxisAlignedBB.func_72330_a(wolf.field_70165_t, wolf.field_70163_u, wolf.field_70161_v, wolf.field_70165_t + 1D, wolf.field_70163_u + 1D, wolf.field_70161_v + 1D).func_72314_b(8D, 4D, 8D));
		        if (!list.isEmpty())
		        {
		            wolf.func_70904_g(false);
		            wolf.func_70604_c((EntityLivingBase)list.get(world.field_73012_v.nextInt(list.size())));
		            return;
		        }
	        	list = world.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(wolf.field_70165_t, wolf.field_70163_u, wolf.field_70161_v, wolf.field_70165_t + 1D, wolf.field_70163_u + 1D, wolf.field_70161_v + 1D).func_72314_b(16D, 4D, 16D));
		        if (!list.isEmpty())
		        {
		            wolf.func_70904_g(false);
		            wolf.func_70604_c((EntityLivingBase)list.get(world.field_73012_v.nextInt(list.size())));
		            return;
		        }
	        }
		}
	}
}
