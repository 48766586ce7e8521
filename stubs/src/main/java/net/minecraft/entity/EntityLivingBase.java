// Stand-in for Minecraft/Forge: an entity with health (max 20) that can die and drop items.
package net.minecraft.entity;

import java.util.ArrayList;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class EntityLivingBase extends Entity {
    private float health = 20.0F;
    public ItemStack heldItem;
    public EntityLivingBase revengeTarget;

    public EntityLivingBase(World world) {
        super(world);
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float value) {
        health = Math.max(0.0F, Math.min(20.0F, value));
    }

    public void func_70691_i(float amount) {
        if (health > 0.0F) {
            func_70606_j(health + amount);
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Subtracts the full amount and never calls the death method; the game applies armour and
        // kills at zero health.
        func_70606_j(health - amount);
        return true;
    }

    /** Posts the death event; on a server world the drops are gathered and spawned unless the drops event is canceled. */
    public void func_70645_a(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)) || field_70170_p.field_72995_K) {
            return;
        }
        int looting = source.func_76346_g() instanceof EntityLivingBase ? EnchantmentHelper.func_77519_f((EntityLivingBase) source.func_76346_g()) : 0;
        capturedDrops = new ArrayList<EntityItem>();
        // Always a recent hit here; the game checks how lately a player struck and also drops
        // equipment.
        func_70628_a(true, looting);
        ArrayList<EntityItem> drops = capturedDrops;
        capturedDrops = null;
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, looting, true))) {
            for (EntityItem drop : drops) {
                field_70170_p.func_72838_d(drop);
            }
        }
    }

    protected void func_70628_a(boolean recentlyHit, int looting) {
    }

    public ItemStack func_70694_bm() {
        return heldItem;
    }

    public void func_70604_c(EntityLivingBase target) {
        revengeTarget = target;
    }

    public Vec3 func_70676_i(float partialTicks) {
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /** One tick of the entity: the update event, then its own action. */
    public void onUpdate() {
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this));
        func_70626_be();
    }

    protected void func_70626_be() {
    }
}
