/*
 * Draws a spinning 3D model and the coin count near the chat area while CoinKeyHandler's flag is
 * on and a world and player exist. The model is loaded lazily on first draw and cached in a static
 * field. Each frame pushes a pose, places, scales and rotates the model, and flushes its buffer.
 * It then pops the pose and draws the label with ClientCoinData's value.
 */
package net.welvemex.tutorialmod.client.coin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.welvemex.tutorialmod.TutorialMod;
import net.welvemex.tutorialmod.client.renderer.children.SuperAdvancedObjModelCoin;
import net.welvemex.tutorialmod.coins.ClientCoinData;

@Mod.EventBusSubscriber(modid = "happyplantmod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ScreenCoinGui {

    /**
     * Stays null until the first load succeeds.
     */
    private static SuperAdvancedObjModelCoin MODEL;

    private static void ensureModelLoaded() {
        // Loads once. If the constructor throws, the error is logged and MODEL stays null, so the
        // next frame tries again.
        if (MODEL == null) {
            try {
                ResourceLocation objLoc = ResourceLocation.fromNamespaceAndPath(
                        "happyplantmod",
                        "textures/block/mtlobj/sun.obj"
                );
                MODEL = new SuperAdvancedObjModelCoin(objLoc);
            } catch (Exception e) {
                TutorialMod.LOGGER.error("Failed to load OBJ model for GUI!", e);
            }
        }
    }

    @SubscribeEvent
    public static void onRenderOverlay(CustomizeGuiOverlayEvent.Chat event) {
        if (!CoinKeyHandler.SHOW_OVERLAY2) return;

        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null || mc.player == null) return;

        ensureModelLoaded();
        // Draws nothing when the load failed.
        if (MODEL == null) return;

        GuiGraphics guiGraphics = event.getGuiGraphics();
        PoseStack pose = guiGraphics.pose();
        MultiBufferSource.BufferSource buffer = mc.renderBuffers().bufferSource();

        // The push and pop keep the translate, scale and rotations off the pose that the label is
        // drawn with.
        pose.pushPose();
        // The model sits at screen x=75, y=200 and is drawn six times larger.
        pose.translate(75, 200, 0);
        pose.scale(6, 6, 6);

        // Rotate the OBJ model
        double timeSeconds = System.nanoTime() / 1_000_000_000.0;
        // At 45 degrees per second, 2 seconds of elapsed nanoTime turn the model by 90 degrees.
        // The start angle is arbitrary because nanoTime has no fixed origin.
        float rotation = (float) (45.0 * timeSeconds);

        pose.mulPose(Axis.YP.rotationDegrees(rotation));
        pose.mulPose(Axis.XP.rotationDegrees(0));

        VertexConsumer consumer = buffer.getBuffer(MODEL.getRenderType());

        MODEL.render2(pose, consumer, LightTexture.FULL_BRIGHT);

        pose.popPose();

        // Flushes the model's buffered geometry right away, before the label is drawn.
        buffer.endBatch(MODEL.getRenderType());

        int coins = ClientCoinData.get();
        // The white label at x=92, y=204 sits beside the model's anchor at 75, 200.
        guiGraphics.drawString(mc.font, "Coins: " + coins, 92, 204, 0xFFFFFF);
    }
}
