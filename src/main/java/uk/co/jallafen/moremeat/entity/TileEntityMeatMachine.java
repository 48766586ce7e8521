package uk.co.jallafen.moremeat.entity;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

public class TileEntityMeatMachine extends TileEntity implements IInventory
{
	/**
	 * Only slots 0 to 26 are reached through func_70302_i_(). func_145839_a replaces this array
	 * with one of that size.
	 */
	private ItemStack[] chestContents = new ItemStack[36];

	
	public TileEntityMeatMachine()
	{
	}

	
	public int func_70302_i_() 
	{
		return 27;
	}

	
	public ItemStack func_70301_a(int i)
	{
		// There is no bounds check, so an index outside the array throws
		// ArrayIndexOutOfBoundsException.
		return chestContents[i];
	}
	/*
	 * Returns the stack in slot i
	 */

	public ItemStack func_70304_b(int i) {
		
		return this.chestContents[i];		
	}
	
	
	// removes an item
  public ItemStack func_70298_a(int i, int j)
  {
  if(chestContents[i] != null)
  {

    // A request for the whole stack or more returns the stored stack object itself and empties the
    // slot.
    if(chestContents[i].field_77994_a <= j)
    {
      ItemStack itemstack = chestContents[i];
      chestContents[i] = null;
      func_70296_d();
      return itemstack;
    }
    // This is reached only when the slot holds more than j items. The zero check still clears a
    // slot that ends up empty.
    ItemStack itemstack1 = chestContents[i].func_77979_a(j);
    if(chestContents[i].field_77994_a == 0)
    {
      chestContents[i] = null;
    }
    func_70296_d();
    return itemstack1;
  }
  else
  {
    return null;
  }
  }

  

  // sets the stack in a slot, capped to the stack limit
  public void func_70299_a(int i, ItemStack itemstack)
  {
    // The stack is stored first and then trimmed in place, so the caller's own ItemStack changes
    // too, e.g. a count of 80 becomes 64.
    chestContents[i] = itemstack;
    if(itemstack != null && itemstack.field_77994_a > func_70297_j_())
    {
      itemstack.field_77994_a = func_70297_j_();
    }
    func_70296_d();
  }

  // name of inventory 
	public String func_145825_b()
	{
		
	  return  I18n.func_135052_a("tile.meatMachine.invTitle");
	}

	// whether the inventory has a custom name
	public boolean func_145818_k_()
	{
		
		return false;
	}

	// read entity data from nbt
	@Override
	public void func_145839_a(NBTTagCompound nbttagcompound)
	{
		super.func_145839_a(nbttagcompound);
		// Tag type 10 selects compound entries.
		NBTTagList nbttaglist = nbttagcompound.func_150295_c("Items", 10);
		// Every load starts from an empty array, so slots missing from the tag stay null.
		chestContents = new ItemStack[func_70302_i_()];
		for(int i = 0; i < nbttaglist.func_74745_c(); i++)
		{
			NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
			// The slot is read as a signed byte. Masking with 0xff maps it to 0 to 255, and
			// entries at 27 or above are dropped.
			int j = nbttagcompound1.func_74771_c("Slot") & 0xff;
			if(j >= 0 && j < chestContents.length)
			{
				chestContents[j] = ItemStack.func_77949_a(nbttagcompound1);
			}
		}

	}

	// save entity data to nbt
	@Override
	public void func_145841_b(NBTTagCompound nbttagcompound)
	{

		super.func_145841_b(nbttagcompound);
		NBTTagList nbttaglist = new NBTTagList();
		for(int i = 0; i < chestContents.length; i++)
		{
			if(chestContents[i] != null)
			{
				NBTTagCompound nbttagcompound1 = new NBTTagCompound();
				// The slot index is written as a byte and is read back with the 0xff mask.
				nbttagcompound1.func_74774_a("Slot", (byte)i);
				chestContents[i].func_77955_b(nbttagcompound1);
				nbttaglist.func_74742_a(nbttagcompound1);
			}
		}

		nbttagcompound.func_74782_a("Items", nbttaglist);

	}

	// maximum stack size per slot
	public int func_70297_j_()
	{
	  return 64;
	}

	

	// to be called each tick
	@Override
	public void func_145845_h() {
		super.func_145845_h();

	}

	
	// dummy to be overwritten
	public void func_70295_k_() {
	}

	
	
	// updates the fill state when the inventory is closed
	public void func_70305_f() {
		this.checkContainerSpace();
		
		
	}

	

	// removes entity data when block destroyed
	@Override
	public void func_145843_s() {
		
		this.func_145836_u();
		super.func_145843_s();
	}

	public boolean func_70300_a(EntityPlayer entityplayer) {
		// Use is refused once the tile at this position is no longer this object.
		if(this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this)
        {
                return false;
        }
        // The 0.5 offsets measure from the block centre rather than its corner.
        return entityplayer.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64D;
	}



	// sets the block metadata according to how full the inventory is
	public void checkContainerSpace() {
		
	
		// leave the block alone while its metadata is 3
		if (this.field_145850_b.func_72805_g(
				this.field_145851_c, 
				this.field_145848_d, 
				this.field_145849_e) == 3) return;
		
		// This counts occupied slots, not items, so a slot holding 1 item counts the same as one
		// holding 64.
		int used = 0;
		for (int l = 0; l < func_70302_i_(); l++) {
			ItemStack stk = func_70301_a(l);
			
			if (stk != null)
				used++;
	
		}
		
	
		// With 27 slots, all 27 filled gives metadata 2. Filling 13 to 26 gives 1, because 27 / 2
		// is 13 in integer division. Fewer gives 0.
		if (used == func_70302_i_())
		{
			this.field_145850_b.func_72921_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, 2, 2);
		} 
		else if (used >= func_70302_i_() / 2) {
			this.field_145850_b.func_72921_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, 2);
		} else {
			this.field_145850_b.func_72921_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, 2);
			
		}
		
		
	
	}


	
	// not used
	@Override
	public boolean func_94041_b(int i, ItemStack itemstack) {

		return false;
	}
	
}
