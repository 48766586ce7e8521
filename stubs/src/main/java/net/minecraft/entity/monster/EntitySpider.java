// Stand-in for Minecraft/Forge: the spider.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntitySpider extends EntityCreature {
    /**
     * Keeps the default size; the game's spider sets its own.
     */
    public EntitySpider(World world) {
        super(world);
    }
}
