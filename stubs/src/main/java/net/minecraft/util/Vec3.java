// Stand-in for Minecraft/Forge: a vector.
package net.minecraft.util;

public class Vec3 {
    /**
     * The coordinates are final here, while the game's can be changed.
     */
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vec3(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }
}
