// Stand-in for Minecraft/Forge: the villager and its profession.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityVillager extends EntityCreature {
    /**
     * The profession is fixed here, while the game's can be changed later.
     */
    private final int profession;

    public EntityVillager(World world, int profession) {
        super(world);
        this.profession = profession;
    }

    public int func_70946_n() {
        return profession;
    }
}
