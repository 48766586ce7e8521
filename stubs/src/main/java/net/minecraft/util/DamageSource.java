// Stand-in for Minecraft/Forge: the cause of damage.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public static final DamageSource field_76377_j = new DamageSource("generic");

    public final String name;

    public DamageSource(String name) {
        this.name = name;
    }

    public Entity func_76346_g() {
        return null;
    }
}
