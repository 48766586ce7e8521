// Stand-in for Minecraft/Forge: resolves "Domain:name" to assets/<domain>/textures/<blocks|items>/<name>.png
// on the classpath and reports each one that is missing.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
    public static final List<String> missing = new ArrayList<String>();
    private final String folder;

    public TextureMap(String folder) {
        this.folder = folder;
    }

    @Override
    public IIcon func_94245_a(final String name) {
        ResourceLocation location = new ResourceLocation(name);
        String path = "assets/" + location.domain.toLowerCase() + "/textures/" + folder + "/" + location.path + ".png";
        // Checked at registration here; the game's map only records the name and loads the file
        // later, when it builds its atlas.
        if (TextureMap.class.getClassLoader().getResource(path) == null) {
            missing.add(path);
            System.out.println("missing texture: " + path);
        }
        return new IIcon() {
            @Override
            public String func_94215_i() {
                return name;
            }
        };
    }
}
