// Stand-in for Minecraft/Forge: a block position, equal by value.
package net.minecraft.world;

public class ChunkPosition {
    public final int field_151329_a;
    public final int field_151327_b;
    public final int field_151328_c;

    public ChunkPosition(int x, int y, int z) {
        this.field_151329_a = x;
        this.field_151327_b = y;
        this.field_151328_c = z;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ChunkPosition)) {
            return false;
        }
        ChunkPosition other = (ChunkPosition) o;
        return other.field_151329_a == field_151329_a && other.field_151327_b == field_151327_b && other.field_151328_c == field_151328_c;
    }

    @Override
    public int hashCode() {
        // This hashes differently from the game's, so the iteration order of hashed positions can
        // differ from it.
        return (field_151329_a * 31 + field_151327_b) * 31 + field_151328_c;
    }
}
