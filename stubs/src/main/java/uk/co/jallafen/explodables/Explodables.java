// Stand-in for the optional mod Explodables: holds its gelatine item, which has an item id of its own.
package uk.co.jallafen.explodables;

import net.minecraft.item.Item;

public class Explodables {
    public Item itemGelatine = new Item();

    public Explodables() {
        Item.register(itemGelatine);
    }
}
