// Stand-in for Minecraft/Forge: the enderman, which holds a block.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityEnderman extends EntityCreature {
    public int carriedMeta;

    public EntityEnderman(World world) {
        super(world);
    }

    public int func_70824_q() {
        return carriedMeta;
    }
}
