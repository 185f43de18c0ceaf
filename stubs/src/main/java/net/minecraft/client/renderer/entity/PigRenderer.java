// Stand-in for Minecraft (not the real game): renders pigs.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.state.PigRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Pig;

public class PigRenderer extends MobRenderer<Pig, PigRenderState, EntityModel<PigRenderState>> {
    private static final ResourceLocation PIG_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/pig/temperate_pig.png");

    public PigRenderer(EntityRendererProvider.Context context) {
        super(context, new EntityModel<PigRenderState>(context.bakeLayer(ModelLayers.PIG)) {}, 0.7F);
    }

    /**
     * Every pig gets the temperate texture here, while Minecraft's renderer takes the texture from
     * the pig's variant.
     */
    @Override
    public ResourceLocation getTextureLocation(PigRenderState state) { return PIG_LOCATION; }

    @Override
    public PigRenderState createRenderState() { return new PigRenderState(); }

    @Override
    public void extractRenderState(Pig pig, PigRenderState state, float partialTick) {
        super.extractRenderState(pig, state, partialTick);
    }
}
