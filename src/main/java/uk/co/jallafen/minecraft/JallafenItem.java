package uk.co.jallafen.minecraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class JallafenItem extends Item {

    JallafenMod mod;

    public JallafenItem(JallafenMod mod) {
        this.mod = mod;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister reg) {
        // The texture key is the mod name, a colon, and the unlocalized name without "item.".
        field_77791_bV = reg.func_94245_a(this.mod.getName() + ":" + this.func_77658_a().substring(5));
    }
}
