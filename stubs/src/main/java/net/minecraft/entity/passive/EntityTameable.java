// Stand-in for Minecraft/Forge: a tameable animal that keeps its health as a Float in its data watcher.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public abstract class EntityTameable extends EntityCreature {
    private final int healthIndex;
    private boolean tamed;
    public boolean sitting;

    public EntityTameable(World world, int healthIndex) {
        super(world);
        this.healthIndex = healthIndex;
        func_70096_w().func_75682_a(healthIndex, func_110143_aJ());
    }

    @Override
    public void func_70606_j(float value) {
        super.func_70606_j(value);
        // In the game only the wolf mirrors its health into the watcher, at index 18.
        func_70096_w().func_75692_b(healthIndex, func_110143_aJ());
    }

    public boolean func_70909_n() {
        return tamed;
    }

    public void setTamed(boolean tamed) {
        this.tamed = tamed;
    }

    public void func_70904_g(boolean sitting) {
        this.sitting = sitting;
    }
}
