// Stand-in for Minecraft/Forge: the pig's model (nothing is drawn).
package net.minecraft.client.model;

public class ModelPig extends ModelBase {
    public ModelPig() {
    }

    public ModelPig(float scale) {
    }
}
