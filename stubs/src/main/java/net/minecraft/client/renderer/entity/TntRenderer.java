// Stand-in for Minecraft (not the real game): renders primed TNT as its block state.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.state.TntRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.item.PrimedTnt;

public class TntRenderer extends EntityRenderer<PrimedTnt, TntRenderState> {
    private final BlockRenderDispatcher blockRenderer;

    public TntRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.shadowRadius = 0.5F;
        this.blockRenderer = context.getBlockRenderDispatcher();
    }

    /**
     * The block is drawn at a fixed size; Minecraft's renderer swells it in the last ticks of the
     * fuse and flashes it white, driven by fuseRemainingInTicks.
     */
    @Override
    public void render(TntRenderState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        poseStack.pushPose();
        poseStack.translate(-0.5F, 0.0F, -0.5F);
        if (state.blockState != null) blockRenderer.renderSingleBlock(state.blockState, poseStack, bufferSource, packedLight, OverlayTexture.NO_OVERLAY);
        poseStack.popPose();
        super.render(state, poseStack, bufferSource, packedLight);
    }

    @Override public TntRenderState createRenderState() { return new TntRenderState(); }

    @Override
    public void extractRenderState(PrimedTnt tnt, TntRenderState state, float partialTick) {
        super.extractRenderState(tnt, state, partialTick);
        state.fuseRemainingInTicks = tnt.getFuse() - partialTick + 1.0F;
        state.blockState = tnt.getBlockState();
    }
}
