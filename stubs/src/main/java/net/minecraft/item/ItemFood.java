// Stand-in for Minecraft/Forge: food. Eating takes one from the stack and raises the player's food level.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemFood extends Item {
    private final int healAmount;

    public ItemFood(int healAmount, float saturation, boolean wolfFavorite) {
        this.healAmount = healAmount;
    }

    /** Eating is not gated by hunger in the stand-in, so this changes nothing. */
    public ItemFood func_77848_i() {
        return this;
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        --stack.field_77994_a;
        player.foodLevel += healAmount;
        return stack;
    }
}
