// Stand-in for Minecraft/Forge: a registered icon.
package net.minecraft.util;

public interface IIcon {
    String func_94215_i();
}
