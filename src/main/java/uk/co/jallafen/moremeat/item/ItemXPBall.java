package uk.co.jallafen.moremeat.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

import uk.co.jallafen.minecraft.JallafenItem;
import uk.co.jallafen.minecraft.JallafenMod;

public class ItemXPBall extends JallafenItem {

	public ItemXPBall(JallafenMod mod) {
		super(mod);
		this.func_77625_d(1); //stacksize to 1
		this.func_77627_a(true);
		this.func_77656_e(0); //can't be damaged
	}

	@Override
	public ItemStack func_77654_b(ItemStack itemstack, World world,
			EntityPlayer entityplayer) {
		
		//only grant the xp on the server side
		if(!world.field_72995_K) {
			
			// A stored amount of 0 is raised to 1.
			int xp = itemstack.func_77960_j();
			
			//an xp ball without a stored amount was spawned in
			if(xp == 0) {
				//tell player off for trying to cheat
				entityplayer.func_145747_a(new ChatComponentText("Spawning XP is cheating :p"));
				xp = 1;
			}
			
			// The stored levels are granted in full, e.g. 7 gives 7.
			entityplayer.func_82242_a(xp);
		}
		
		//make sure the ItemStack is destroyed.
		itemstack.field_77994_a = 0;
		
		// The count is zeroed outside the server check, so the stack is emptied on both sides.
		return itemstack;
	}

	@Override
	public int func_77626_a(ItemStack itemstack) {
		
		// This 50 is the duration func_77659_a passes to func_71008_a.
		return 50;
	}

	@Override
	public EnumAction func_77661_b(ItemStack itemstack) {
		
		return EnumAction.eat;
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world,
			EntityPlayer entityplayer) {
		
		entityplayer.func_71008_a(itemstack, func_77626_a(itemstack));
		
		return itemstack;
	}

	@Override
	public boolean func_77648_a(ItemStack itemstack,
			EntityPlayer entityplayer, World world, int x, int y,
			int z, int side, float hitX, float hitY, float hitZ) {
		
		return false;
	}

	
}
