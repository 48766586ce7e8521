// Stand-in for Minecraft/Forge: a chat message.
package net.minecraft.util;

public interface IChatComponent {
}
