// Stand-in for Minecraft/Forge: the pig's renderer (nothing is drawn).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderPig extends Render {
    private static final ResourceLocation texture = new ResourceLocation("textures/entity/pig/pig.png");

    /**
     * All three arguments are ignored, unlike the game's renderer.
     */
    public RenderPig(ModelBase model, ModelBase saddleModel, float shadowSize) {
    }

    @Override
    public ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
