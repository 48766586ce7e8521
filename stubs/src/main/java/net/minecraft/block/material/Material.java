// Stand-in for Minecraft/Forge: what a block is made of.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false);
    public static final Material field_151577_b = new Material(true);
    public static final Material field_151576_e = new Material(true);

    private final boolean blocksMovement;

    /**
     * Only blocksMovement is kept, while the game's materials hold many more properties.
     */
    private Material(boolean blocksMovement) {
        this.blocksMovement = blocksMovement;
    }

    public boolean func_76230_c() {
        return blocksMovement;
    }
}
