// Stand-in for Minecraft/Forge: a mob that can flee, attack and follow a path.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    public int field_70788_c;
    public Entity entityToAttack;
    public boolean hasPath;

    public EntityCreature(World world) {
        super(world);
    }

    public Entity func_70777_m() {
        return entityToAttack;
    }

    public boolean func_70781_l() {
        return hasPath;
    }
}
