// Stand-in for the optional mod Explodables: holds its gelatine item.
package uk.co.jallafen.explodables;

import net.minecraft.item.Item;

public class Explodables {
    public Item itemGelatine = new Item();
}
