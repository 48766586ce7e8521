// Stand-in for Minecraft/Forge: a biome with a spawn list per creature type.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;

public class BiomeGenBase {
    public static final BiomeGenBase field_76767_f = new BiomeGenBase("Forest");
    public static final BiomeGenBase field_76780_h = new BiomeGenBase("Swampland");

    public final String name;
    public final Map<EnumCreatureType, List<SpawnListEntry>> spawns = new EnumMap<EnumCreatureType, List<SpawnListEntry>>(EnumCreatureType.class);

    private BiomeGenBase(String name) {
        this.name = name;
        for (EnumCreatureType type : EnumCreatureType.values()) {
            // Lists start empty; Minecraft's biomes start with default mobs such as cows, zombies,
            // squid and bats.
            spawns.put(type, new ArrayList<SpawnListEntry>());
        }
    }

    public static class SpawnListEntry {
        public final Class<? extends EntityLiving> entityClass;
        public final int weight, min, max;

        public SpawnListEntry(Class<? extends EntityLiving> entityClass, int weight, int min, int max) {
            this.entityClass = entityClass;
            this.weight = weight;
            this.min = min;
            this.max = max;
        }
    }
}
