// Stand-in for Minecraft (not the real game): renders the ender dragon with its render type.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.state.EnderDragonRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;

public class EnderDragonRenderer extends EntityRenderer<EnderDragon, EnderDragonRenderState> {
    private static final ResourceLocation DRAGON_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/enderdragon/dragon.png");
    private static RenderType RENDER_TYPE = RenderType.entityCutoutNoCull(DRAGON_LOCATION);
    private final EntityModel<EnderDragonRenderState> model;

    public EnderDragonRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.shadowRadius = 0.5F;
        this.model = new EntityModel<EnderDragonRenderState>(context.bakeLayer(ModelLayers.ENDER_DRAGON)) {};
    }

    @Override
    public void render(EnderDragonRenderState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        poseStack.pushPose();
        poseStack.translate(0.0F, 1.5F, 0.0F);
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        model.setupAnim(state);
        VertexConsumer vc = bufferSource.getBuffer(RENDER_TYPE);
        // The model is drawn with no overlay whatever hasRedOverlay holds, and no eyes, death rays
        // or crystal beam follow, unlike Minecraft's dragon renderer.
        model.renderToBuffer(poseStack, vc, packedLight, OverlayTexture.NO_OVERLAY);
        poseStack.popPose();
        super.render(state, poseStack, bufferSource, packedLight);
    }

    @Override
    public EnderDragonRenderState createRenderState() { return new EnderDragonRenderState(); }

    @Override
    public void extractRenderState(EnderDragon dragon, EnderDragonRenderState state, float partialTick) {
        super.extractRenderState(dragon, state, partialTick);
        state.hasRedOverlay = dragon.hurtTime > 0;
    }
}
