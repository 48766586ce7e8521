// Stand-in for Minecraft/Forge: the sheep.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntitySheep extends EntityCreature {
    /**
     * Keeps the default size; the game's sheep sets its own.
     */
    public EntitySheep(World world) {
        super(world);
    }
}
