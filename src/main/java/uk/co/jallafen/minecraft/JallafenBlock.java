/*
 * Block base that keeps the JallafenMod passed in with its material, for subclasses to reach the
 * owning mod.
 */
package uk.co.jallafen.minecraft;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class JallafenBlock extends Block {

    JallafenMod mod;

    public JallafenBlock(Material material, JallafenMod mod) {
        super(material);
        this.mod = mod;
    }
}
