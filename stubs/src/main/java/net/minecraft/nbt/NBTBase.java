// Stand-in for Minecraft/Forge: the base of the NBT tags.
package net.minecraft.nbt;

public abstract class NBTBase {
}
