// Stand-in for Minecraft/Forge: the creeper.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

/**
 * This extends EntityCreature directly, while the game's creeper is an EntityMob.
 */
public class EntityCreeper extends EntityCreature {
    public EntityCreeper(World world) {
        super(world);
    }
}
