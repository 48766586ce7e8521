/*
 * Food that, after the superclass eating result, may move the eater on the server. With chance
 * teleportChance it picks a spot up to 16 blocks away on x and z at height 256 and lowers it to
 * ground. teleport then either restores the old position or sends the new one through
 * field_71135_a and reports the move through the proxy.
 */
package uk.co.jallafen.moremeat.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import uk.co.jallafen.minecraft.JallafenMod;
import uk.co.jallafen.moremeat.MoreMeat2;

public class ItemEnderMeat extends ItemFood {
	
	/**
	 * Compared with nextFloat() from 0 to 1, so 0.25 moves the player on about a quarter of eats.
	 */
	float teleportChance;
	
	public ItemEnderMeat(int healAmount, float saturation, boolean wolfFavorite, float teleportChance, JallafenMod mod) {
		super(healAmount, saturation, wolfFavorite, mod);
		this.func_77848_i();
		this.teleportChance = teleportChance;
	}
	
	@Override
	public ItemStack func_77654_b(ItemStack itemStack, World world, EntityPlayer player)
	{
	
		ItemStack returnValue = super.func_77654_b(itemStack, world, player);
		
		// client / server check
		if(!world.field_72995_K)
		{
			//random chance to teleport:
			if(world.field_73012_v.nextFloat() <= teleportChance) {
				
				// random spot within 16 blocks, starting from the top of the world
				double x = player.field_70165_t + (world.field_73012_v.nextDouble() - 0.5D) * 32D;
    		double y = 256D;
    		double z = player.field_70161_v + (world.field_73012_v.nextDouble() - 0.5D) * 32D;

    		teleport(player, x, y, z);
			}
		}
			
		return returnValue;
		
	}
	
	// moves the player down from the target until solid ground is found
	 private static void teleport(EntityPlayer player, double targetX, double targetY, double targetZ)
  {
      // The old position is kept to restore it when no scan runs and to pass to the effects
      // packet.
      double oldX = player.field_70165_t;
      double oldY = player.field_70163_u;
      double oldZ = player.field_70161_v;
      player.field_70165_t = targetX;
      player.field_70163_u = targetY;
      player.field_70161_v = targetZ;
      boolean scanned = false;
      int i = MathHelper.func_76128_c(player.field_70165_t);
      int j = MathHelper.func_76128_c(player.field_70163_u);
      int k = MathHelper.func_76128_c(player.field_70161_v);

      // The scan runs only when func_72899_e is false for the target cell; otherwise scanned stays
      // false.
      if (!player.field_70170_p.func_72899_e(i, j, k))
      {
          // Drops one block per step until the block below is non-air with func_76230_c() true, or
          // j reaches 0; ground topped at y 70 stops the player at 71.
          while (j > 0)
          {
              Block block = player.field_70170_p.func_147439_a(i, j - 1, k);

              if (!block.isAir(player.field_70170_p, i, j - 1, k) && block.func_149688_o().func_76230_c())
              {
                  break;
              }

              --player.field_70163_u;
              --j;
          }

          // Lifts the result by 2, so that example ends at y 73.
          player.field_70163_u += 2D;
          player.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
          scanned = true;
      }
      
      // scanned is set only after a scan. The EntityPlayerMP cast throws ClassCastException for other
      // player types; this method is called only from the !field_72995_K branch.
      if(!scanned) {
      	player.func_70107_b(oldX, oldY, oldZ);
      } else {
      	((EntityPlayerMP)player).field_71135_a.func_147364_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
      	MoreMeat2.proxy.sendTeleportEffectsPacket(player, oldX, oldY, oldZ);
      }
  }
}
