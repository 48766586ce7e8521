// Stand-in for Minecraft/Forge: the game's own items that the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151042_j = item(); // iron ingot
    public static final Item field_151137_ax = item(); // redstone
    public static final Item field_151054_z = item(); // bowl
    public static final Item field_151102_aT = item(); // sugar
    public static final Item field_151078_bh = item(); // rotten flesh
    public static final Item field_151015_O = item(); // wheat
    public static final Item field_151025_P = item(); // bread
    public static final Item field_151117_aB = item(); // milk
    public static final Item field_151110_aK = item(); // egg
    public static final Item field_151105_aU = item(); // cake
    public static final Item field_151083_be = item(); // cooked beef
    public static final Item field_151157_am = item(); // cooked porkchop
    public static final Item field_151101_aQ = item(); // cooked fish
    public static final Item field_151077_bg = item(); // cooked chicken
    public static final Item field_151103_aS = item(); // bone
    public static final Item field_151018_J = item(); // stone hoe
    public static final Item field_151122_aG = item(); // book
    public static final Item field_151034_e = item(); // apple
    public static final Item field_151166_bC = item(); // emerald

    private static Item item() {
        Item item = new Item();
        Item.register(item);
        return item;
    }
}
