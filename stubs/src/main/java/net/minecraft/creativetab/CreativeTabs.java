// Stand-in for Minecraft/Forge: the tabs of the creative inventory.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks");
    public static final CreativeTabs field_78028_d = new CreativeTabs("redstone");
    public static final CreativeTabs field_78039_h = new CreativeTabs("food");
    public static final CreativeTabs field_78026_f = new CreativeTabs("misc");
    public static final CreativeTabs field_78035_l = new CreativeTabs("materials");

    public final String label;

    /**
     * Private here, so no tab can be added, unlike the game's.
     */
    private CreativeTabs(String label) {
        this.label = label;
    }
}
