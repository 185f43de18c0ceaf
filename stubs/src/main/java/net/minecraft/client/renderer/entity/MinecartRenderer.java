// Stand-in for Minecraft (not the real game): renders minecarts (cart model and the block shown in it).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.state.MinecartRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.AbstractMinecart;

public class MinecartRenderer extends EntityRenderer<AbstractMinecart, MinecartRenderState> {
    private static final ResourceLocation MINECART_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/minecart.png");
    protected final EntityModel<MinecartRenderState> model;

    public MinecartRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) {
        super(context);
        this.shadowRadius = 0.7F;
        this.model = new EntityModel<MinecartRenderState>(context.bakeLayer(layer)) {};
    }

    /**
     * Only the mirrored cart model is drawn; Minecraft's renderer also turns the cart by yaw and
     * pitch, shakes it when hurt and draws the block it carries.
     */
    @Override
    public void render(MinecartRenderState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        poseStack.pushPose();
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        model.renderToBuffer(poseStack, bufferSource.getBuffer(RenderType.entitySolid(MINECART_LOCATION)), packedLight, OverlayTexture.NO_OVERLAY);
        poseStack.popPose();
        super.render(state, poseStack, bufferSource, packedLight);
    }

    @Override public MinecartRenderState createRenderState() { return new MinecartRenderState(); }

    @Override
    public void extractRenderState(AbstractMinecart cart, MinecartRenderState state, float partialTick) {
        super.extractRenderState(cart, state, partialTick);
        state.xRot = cart.getXRot();
        state.yRot = cart.getYRot();
    }
}
