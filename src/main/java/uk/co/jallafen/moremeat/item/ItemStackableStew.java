package uk.co.jallafen.moremeat.item;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import uk.co.jallafen.minecraft.JallafenMod;

/***
 * 
 * Only difference between this item and `ItemFood` is that
 * when you eat an instance, it returns a bowl.
 *
 */

public class ItemStackableStew extends ItemFood {

	public ItemStackableStew(int healAmount, JallafenMod mod) {
		super(healAmount, 0.6F, false, mod);		
	}

	@Override
	public ItemStack func_77654_b(ItemStack itemstack, World world,	EntityPlayer entityplayer) {
		
		ItemStack newStack = super.func_77654_b(itemstack, world, entityplayer);
		
		// The bowl is handled on this side only. super's result is returned either way.
		if (!world.field_72995_K) {
		
			//attempt to add the bowl to the inventory
			boolean stored = entityplayer.field_71071_by.func_70441_a(new ItemStack(Items.field_151054_z));
		
			if (!stored) {
        
        float spread = 0.7F;
        // Each offset is 0.15 plus up to 0.7, giving 0.15 to 0.85 blocks on each axis. y is raised
        // by a further 1.
        float offsetX = world.field_73012_v.nextFloat() * spread + (1.0F - spread) * 0.5F;
        float offsetY = world.field_73012_v.nextFloat() * spread + (1.0F - spread) * 0.5F;
        float offsetZ = world.field_73012_v.nextFloat() * spread + (1.0F - spread) * 0.5F;
        
			  EntityItem entityitem = new EntityItem(world, entityplayer.field_70165_t + offsetX, 
				entityplayer.field_70163_u + 1.0D + offsetY, 
				entityplayer.field_70161_v + offsetZ, 
				new ItemStack(Items.field_151054_z));
        
        entityitem.field_145804_b = 10; //set delay to 10 ticks so player doesn't pick up bowl again  
        world.func_72838_d(entityitem);        
			
			}
		
		} // end server check
		
		return newStack;
	}
}
