// Stand-in for Minecraft (not the real game): draws a block state as a unit cube into its render layer's buffer.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
    private final LiquidBlockRenderer liquidBlockRenderer = new LiquidBlockRenderer();

    public LiquidBlockRenderer getLiquidBlockRenderer() { return liquidBlockRenderer; }

    public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
        // Any non-air state becomes a plain unit cube in this stub, whatever its model or render
        // shape, unlike Minecraft, which draws the baked block model.
        if (state.isAir()) return;
        VertexConsumer vc = buffer.getBuffer(ItemBlockRenderTypes.getChunkRenderType(state));
        PoseStack.Pose pose = poseStack.last();
        float[][] faces = {
                {0, 0, 0, 1, 0, 0, 1, 0, 1, 0, 0, 1, 0, -1, 0}, {0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0},
                {0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 0, 0, 0, 0, -1}, {0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1},
                {0, 0, 0, 0, 0, 1, 0, 1, 1, 0, 1, 0, -1, 0, 0}, {1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 0, 0}};
        for (float[] f : faces)
            for (int i = 0; i < 4; i++)
                vc.addVertex(pose, f[i * 3], f[i * 3 + 1], f[i * 3 + 2]).setColor(-1).setUv(i == 1 || i == 2 ? 1 : 0, i >= 2 ? 1 : 0)
                        .setOverlay(overlay).setLight(light).setNormal(pose, f[12], f[13], f[14]);
    }
}
