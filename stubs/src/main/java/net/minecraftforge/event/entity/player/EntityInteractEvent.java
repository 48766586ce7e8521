// Stand-in for Minecraft/Forge: a player right-clicks an entity.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * This is not cancelable here, unlike Forge's.
 */
public class EntityInteractEvent extends LivingEvent {
    public final EntityPlayer entityPlayer;
    public final Entity target;

    public EntityInteractEvent(EntityPlayer player, Entity target) {
        super(player);
        this.entityPlayer = player;
        this.target = target;
    }
}
