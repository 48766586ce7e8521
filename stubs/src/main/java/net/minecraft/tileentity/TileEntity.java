// Stand-in for Minecraft/Forge: the data of a block at one place.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity {
    public World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;

    public World func_145831_w() {
        return field_145850_b;
    }

    public void func_70296_d() {
    }

    /**
     * Reads and writes nothing; Minecraft stores x, y and z.
     */
    public void func_145839_a(NBTTagCompound nbt) {
    }

    public void func_145841_b(NBTTagCompound nbt) {
    }

    public void func_145845_h() {
    }

    public void func_145843_s() {
    }

    public void func_145836_u() {
    }
}
