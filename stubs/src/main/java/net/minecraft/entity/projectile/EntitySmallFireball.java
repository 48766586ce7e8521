// Stand-in for Minecraft/Forge: the small fireball.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntitySmallFireball extends EntityFireball {
    public EntitySmallFireball(World world, EntityLivingBase shooter, double accelerationX, double accelerationY, double accelerationZ) {
        // The acceleration is dropped; the game's fireball turns it into its heading.
        super(world, shooter, accelerationX, accelerationY, accelerationZ);
    }
}
