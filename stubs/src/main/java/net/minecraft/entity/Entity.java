// Stand-in for Minecraft/Forge: the base of every entity.
package net.minecraft.entity;

import java.util.ArrayList;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public boolean field_70128_L;
    /** Not null while the entity's drops are being gathered. */
    protected ArrayList<EntityItem> capturedDrops;
    private final DataWatcher dataWatcher = new DataWatcher();
    private boolean burning;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    /**
     * Only the coordinates; the game's also moves the bounding box.
     */
    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public DataWatcher func_70096_w() {
        return dataWatcher;
    }

    /**
     * Burns for good here; the game's version takes seconds, and the fire burns out.
     */
    public void setFire() {
        burning = true;
    }

    public boolean func_70027_ad() {
        return burning;
    }

    public EntityItem func_145779_a(Item item, int count) {
        EntityItem drop = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, new ItemStack(item, count, 0));
        drop.field_145804_b = 10;
        if (capturedDrops != null) {
            capturedDrops.add(drop);
        } else {
            field_70170_p.func_72838_d(drop);
        }
        return drop;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }
}
