// Stand-in for Minecraft/Forge: one configuration value.
package net.minecraftforge.common.config;

public class Property {
    final String value;
    final String comment;

    Property(String value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public int getInt() {
        // Throws on a non-number; Forge returns the default.
        return Integer.parseInt(value);
    }

    public boolean getBoolean(boolean defaultValue) {
        if (value.equals("true") || value.equals("false")) {
            return Boolean.parseBoolean(value);
        }
        return defaultValue;
    }
}
