// Stand-in for Minecraft/Forge: the squid.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

/**
 * The game's squid is no EntityCreature; it extends EntityLiving through EntityWaterMob.
 */
public class EntitySquid extends EntityCreature {
    public EntitySquid(World world) {
        super(world);
    }
}
