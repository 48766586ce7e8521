// Stand-in for Minecraft/Forge: damage dealt by an entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
    private final Entity source;

    public EntityDamageSource(String name, Entity source) {
        super(name);
        this.source = source;
    }

    @Override
    public Entity func_76346_g() {
        return source;
    }
}
