// Stand-in for Minecraft/Forge: a configuration file of "category.key=value" lines, each after its comment.
// A value in the file wins over the default; save() writes every property asked for.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, String> loaded = new HashMap<String, String>();
    private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

    public Configuration(File file) {
        // Reads nothing yet; Forge's constructor loads the file, here load() must be called.
        this.file = file;
    }

    public void load() {
        if (!file.exists()) {
            return;
        }
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                int equals = line.indexOf('=');
                if (!line.startsWith("#") && equals > 0) {
                    loaded.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void save() {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            for (Map.Entry<String, Property> entry : properties.entrySet()) {
                if (entry.getValue().comment != null) {
                    out.println("# " + entry.getValue().comment);
                }
                out.println(entry.getKey() + "=" + entry.getValue().value);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public Property get(String category, String key, int defaultValue) {
        return get(category, key, String.valueOf(defaultValue), null);
    }

    public Property get(String category, String key, boolean defaultValue, String comment) {
        return get(category, key, String.valueOf(defaultValue), comment);
    }

    private Property get(String category, String key, String defaultValue, String comment) {
        String name = category + "." + key;
        Property property = new Property(loaded.containsKey(name) ? loaded.get(name) : defaultValue, comment);
        properties.put(name, property);
        return property;
    }
}
