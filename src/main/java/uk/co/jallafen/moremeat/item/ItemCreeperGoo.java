package uk.co.jallafen.moremeat.item;

import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import uk.co.jallafen.minecraft.JallafenMod;
import uk.co.jallafen.moremeat.MoreMeat2;

public class ItemCreeperGoo extends ItemFood {

	/**
	 * Keyed by player object. Entries are reset to 0 after a fuse and dropped once the player object is gone.
	 */
	WeakHashMap<EntityPlayer, Integer> playerCounts;
	
	public ItemCreeperGoo(int healAmount, float saturation, boolean wolfFavorite, JallafenMod mod) {
		super(healAmount, saturation, wolfFavorite, mod);
		this.func_77848_i();
		playerCounts = new WeakHashMap<EntityPlayer, Integer>();
	}

	@Override
	public ItemStack func_77654_b(ItemStack itemStack, World world, EntityPlayer player) {
		ItemStack returnValue = super.func_77654_b(itemStack, world, player);
		
		//we don't run this on the client-side
		if(!(world instanceof WorldServer)) {
			return returnValue;
		}		
		
		//already exploding, no chaining please
		if(MoreMeat2.proxy.explosions.containsKey(player)) {
			return returnValue;
		}
		
		//add the player to our HashMap if he fell out
		if(!playerCounts.containsKey(player)) {
			playerCounts.put(player, 0);
		}
		
		// count is this player's eats since the last fuse, including this one.
		int count = playerCounts.get(player) + 1;
		
		playerCounts.put(player, count);
		
		// rand is 0 to 99 and the test uses <=, so the first eat fuses on 0 or 1 (2 in 100) and
		// the n-th eat fuses on 0 to n. Values above that up to 70 shoot a fireball. From count 70
		// no fireball can occur, and from count 99 every eat fuses.
		int rand = world.field_73012_v.nextInt(100);
		
		//explosion chance grows with every eat
		if(rand <= 1 * count) {
			
			world.func_72956_a(player, "random.fuse", 1F, 1F);			
			
			//fuse time before the explosion
			MoreMeat2.proxy.explosions.put(player, 40);
			
			playerCounts.put(player, 0); //set player count to 0 for next round
			
		} else if(rand <= 70) {
			
			// 1008 is the ghast shooting sound
			world.func_72889_a(null, 1008, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v, 0);
			
			// shoot a fireball along the look vector
			Vec3 look = player.func_70676_i(1F);
			double x = look.field_72450_a * 32.0D;
			double y = look.field_72448_b * 32.0D;
			double z = look.field_72449_c * 32.0D;
			
			EntitySmallFireball fireball = new EntitySmallFireball(world, player, x, y, z);
			//set position according to look vector:
			fireball.field_70165_t = player.field_70165_t + look.field_72450_a * 4.0D;
			// The fireball starts 4 blocks out along the horizontal look at the player's own y,
			// because the y component is not added.
			fireball.field_70163_u = player.field_70163_u;
			fireball.field_70161_v = player.field_70161_v + look.field_72449_c * 4.0D;
			
			world.func_72838_d(fireball);
		
		}
		
		return returnValue;
	}

}
