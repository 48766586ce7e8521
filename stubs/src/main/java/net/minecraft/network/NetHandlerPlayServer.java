// Stand-in for Minecraft/Forge: a player's connection to the server.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
    private final EntityPlayerMP player;
    /** The last place the player was told, as {x, y, z}. */
    public double[] lastPosition;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        this.player = player;
    }

    public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
        lastPosition = new double[] {x, y, z};
        player.func_70107_b(x, y, z);
        player.field_70177_z = yaw;
        player.field_70125_A = pitch;
    }
}
