// Stand-in for Minecraft (not the real game): the sky renderer (draws the sun quad into the celestial buffer).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import net.minecraft.resources.ResourceLocation;
import org.joml.Matrix4f;

public class SkyRenderer {
    private static final ResourceLocation SUN_LOCATION = ResourceLocation.withDefaultNamespace("textures/environment/sun.png");

    /**
     * Only the sun is drawn in this stub, and moonPhase and starBrightness are ignored, whereas
     * Minecraft also draws the moon and the stars.
     */
    public void renderSunMoonAndStars(PoseStack poseStack, MultiBufferSource.BufferSource bufferSource, float timeOfDay, int moonPhase, float rainLevel, float starBrightness) {
        float alpha = 1.0F - rainLevel;
        poseStack.pushPose();
        poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
        poseStack.mulPose(Axis.XP.rotationDegrees(timeOfDay * 360.0F));
        renderSun(alpha, bufferSource, poseStack);
        poseStack.popPose();
        bufferSource.endBatch();
    }

    private void renderSun(float alpha, MultiBufferSource bufferSource, PoseStack poseStack) {
        VertexConsumer vc = bufferSource.getBuffer(RenderType.celestial(SUN_LOCATION));
        int color = (int) (alpha * 255) << 24 | 0xFFFFFF;
        Matrix4f m = poseStack.last().pose();
        float s = 30.0F;
        vc.addVertex(m, -s, 100.0F, -s).setUv(0, 0).setColor(color);
        vc.addVertex(m, s, 100.0F, -s).setUv(1, 0).setColor(color);
        vc.addVertex(m, s, 100.0F, s).setUv(1, 1).setColor(color);
        vc.addVertex(m, -s, 100.0F, s).setUv(0, 1).setColor(color);
    }
}
