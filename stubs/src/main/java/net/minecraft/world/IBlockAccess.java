// Stand-in for Minecraft/Forge: read access to the blocks of a world.
package net.minecraft.world;

public interface IBlockAccess {
}
