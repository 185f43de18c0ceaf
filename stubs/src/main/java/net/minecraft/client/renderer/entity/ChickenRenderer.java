// Stand-in for Minecraft (not the real game): renders chickens.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.state.ChickenRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Chicken;

public class ChickenRenderer extends MobRenderer<Chicken, ChickenRenderState, EntityModel<ChickenRenderState>> {
    private static final ResourceLocation CHICKEN_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/chicken/temperate_chicken.png");

    public ChickenRenderer(EntityRendererProvider.Context context) {
        super(context, new EntityModel<ChickenRenderState>(context.bakeLayer(ModelLayers.CHICKEN)) {}, 0.3F);
    }

    /**
     * Every chicken gets the temperate texture here, while Minecraft's renderer takes the texture
     * from the chicken's variant.
     */
    @Override
    public ResourceLocation getTextureLocation(ChickenRenderState state) { return CHICKEN_LOCATION; }

    @Override
    public ChickenRenderState createRenderState() { return new ChickenRenderState(); }

    @Override
    public void extractRenderState(Chicken chicken, ChickenRenderState state, float partialTick) {
        super.extractRenderState(chicken, state, partialTick);
    }
}
