// Stand-in for Minecraft/Forge: translates a key through the en_US.lang files of the loaded mods.
package net.minecraft.client.resources;

import cpw.mods.fml.common.Loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class I18n {
    public static String func_135052_a(String key, Object... args) {
        for (String modid : Loader.mods) {
            // Rereads each mod's en_US file on every call; the game looks keys up in its loaded
            // current language.
            try (InputStream in = I18n.class.getResourceAsStream("/assets/" + modid.toLowerCase() + "/lang/en_US.lang")) {
                if (in != null) {
                    Properties lang = new Properties();
                    lang.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                    if (lang.containsKey(key)) {
                        return String.format(lang.getProperty(key), args);
                    }
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return key;
    }
}
