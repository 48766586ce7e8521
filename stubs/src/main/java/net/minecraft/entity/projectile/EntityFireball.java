// Stand-in for Minecraft/Forge: a fireball, shot from its shooter's place.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public abstract class EntityFireball extends Entity {
    public EntityFireball(World world, EntityLivingBase shooter, double accelerationX, double accelerationY, double accelerationZ) {
        super(world);
        func_70107_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v);
    }
}
