// Stand-in for Minecraft/Forge: the kinds of spawn list.
package net.minecraft.entity;

public enum EnumCreatureType {
    monster, creature
}
