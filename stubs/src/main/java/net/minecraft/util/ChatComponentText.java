// Stand-in for Minecraft/Forge: a plain text chat message.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
    public final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }
}
