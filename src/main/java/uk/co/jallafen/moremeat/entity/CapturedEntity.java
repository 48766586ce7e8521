package uk.co.jallafen.moremeat.entity;

import net.minecraft.entity.EntityLivingBase;

/**
 * Holds a living entity together with a meat machine. The constructor stores both through the
 * setters, and neither value is checked for null.
 */
public class CapturedEntity {
	
	
	private EntityLivingBase entity;
	private TileEntityMeatMachine meatMachine;

	// constructor
	public CapturedEntity(			
				EntityLivingBase entity,
				TileEntityMeatMachine meatMachine
		) {
		
			this.setEntity(entity);
			this.setMeatMachine(meatMachine);
	
	}


	/**
   * @return the entity
   */
  public EntityLivingBase getEntity() {
  	return entity;
  }


	/**
   * @param entity the entity to set
   */
  public void setEntity(EntityLivingBase entity) {
  	this.entity = entity;
  }


	/**
   * @return the meatMachine
   */
  public TileEntityMeatMachine getMeatMachine() {
  	return meatMachine;
  }


	/**
   * @param meatMachine the meatMachine to set
   */
  public void setMeatMachine(TileEntityMeatMachine meatMachine) {
  	this.meatMachine = meatMachine;
  }
	
}
