// Stand-in for Minecraft/Forge: the horse.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityHorse extends EntityCreature {
    /**
     * Keeps the default size; the game's horse sets its own.
     */
    public EntityHorse(World world) {
        super(world);
    }
}
