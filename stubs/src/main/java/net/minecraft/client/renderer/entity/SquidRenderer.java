// Stand-in for Minecraft (not the real game): renders squids (adult or baby model).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.SquidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.state.SquidRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Squid;

public class SquidRenderer<T extends Squid> extends MobRenderer<T, SquidRenderState, SquidModel> {
    private static final ResourceLocation SQUID_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/squid/squid.png");
    private final SquidModel adultModel, babyModel;

    public SquidRenderer(EntityRendererProvider.Context context, SquidModel model, SquidModel babyModel) {
        super(context, model, 0.7F);
        this.adultModel = model;
        this.babyModel = babyModel;
    }

    @Override
    public void render(SquidRenderState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        this.model = state.isBaby ? babyModel : adultModel;
        super.render(state, poseStack, bufferSource, packedLight);
    }

    @Override public ResourceLocation getTextureLocation(SquidRenderState state) { return SQUID_LOCATION; }
    /**
     * Body tilt and tentacle angle are neither extracted nor applied here, unlike Minecraft's
     * squid renderer.
     */
    @Override public SquidRenderState createRenderState() { return new SquidRenderState(); }
}
