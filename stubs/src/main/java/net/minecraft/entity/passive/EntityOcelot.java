// Stand-in for Minecraft/Forge: the ocelot, its health at data watcher index 19.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityOcelot extends EntityTameable {
    public EntityOcelot(World world) {
        super(world, 19);
    }
}
