/*
 * Passes the body model, saddle model and shadow size straight to the pig renderer and answers one
 * texture for every entity it draws.
 */
package uk.co.jallafen.moremeat.render;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderPig;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the wild boar as a pig with the boar's own texture.
 */
public class RenderWildBoar extends RenderPig {
	
	/**
	 * Static, so one location serves every call; AnimalsTest checks that this file exists under
	 * /assets on the classpath.
	 */
	private static final ResourceLocation texture = new ResourceLocation("moremeat2:textures/entity/wildBoar.png");
	
	public RenderWildBoar(ModelBase model, ModelBase saddleModel, float shadowSize) {
		super(model, saddleModel, shadowSize);
	}
	
	@Override
	public ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}
}
