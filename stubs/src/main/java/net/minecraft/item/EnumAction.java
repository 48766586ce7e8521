// Stand-in for Minecraft/Forge: what using an item looks like.
package net.minecraft.item;

public enum EnumAction {
    none, eat
}
