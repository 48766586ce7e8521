// Stand-in for Minecraft/Forge: the wolf, its health at data watcher index 18.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityWolf extends EntityTameable {
    public EntityWolf(World world) {
        super(world, 18);
    }
}
