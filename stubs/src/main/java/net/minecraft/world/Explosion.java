// Stand-in for Minecraft/Forge: a recorded explosion.
package net.minecraft.world;

import net.minecraft.entity.Entity;

/**
 * There are no methods to apply the blast, unlike the game's explosion.
 */
public class Explosion {
    public final Entity exploder;
    public final double x, y, z;
    public final float strength;

    public Explosion(Entity exploder, double x, double y, double z, float strength) {
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.strength = strength;
    }
}
