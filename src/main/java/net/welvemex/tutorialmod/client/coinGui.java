/*
 * While KeyHandler.SHOW_OVERLAY is true, draws an OBJ model each time the chat overlay event
 * fires, once a world and player exist. The model is loaded lazily into a static field on first
 * use. It is positioned, scaled and tilted on the GUI pose stack, rendered full-bright into the
 * client's shared buffer source, and then its render type is flushed at once.
 */
package net.welvemex.tutorialmod.client;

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
import net.welvemex.tutorialmod.client.renderer.perfect.PerfectObjModellUvMapped;

@Mod.EventBusSubscriber(modid = "happyplantmod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class coinGui {

    /**
     * Stays null until a load succeeds. A failed load leaves it null, so loading is retried and
     * the error logged again on every later frame.
     */
    private static PerfectObjModellUvMapped MODEL;

    private static void ensureModelLoaded() {
        if (MODEL == null) {
            try {
                // The OBJ file is looked up in the mod's namespace under the textures folder.
                ResourceLocation objLoc = ResourceLocation.fromNamespaceAndPath(
                        "happyplantmod",
                        "textures/block/mtlobj/hedge.obj"
                );
                MODEL = new PerfectObjModellUvMapped(objLoc);
            } catch (Exception e) {
                TutorialMod.LOGGER.error("Failed to load OBJ model for GUI!", e);
            }
        }
    }

    @SubscribeEvent
    public static void onRenderOverlay(CustomizeGuiOverlayEvent.Chat event) {
        if (!KeyHandler.SHOW_OVERLAY) return;

        Minecraft mc = Minecraft.getInstance();
        // No world or player exists on menus such as the title screen, so nothing is drawn there.
        if (mc.level == null || mc.player == null) return;

        ensureModelLoaded();
        if (MODEL == null) return;

        GuiGraphics guiGraphics = event.getGuiGraphics();
        PoseStack pose = guiGraphics.pose();
        MultiBufferSource.BufferSource buffer = mc.renderBuffers().bufferSource();

        // The push and pop keep these transforms from leaking into later GUI drawing.
        pose.pushPose();

        // Position the model on the screen
        pose.translate(200.0f, 200.0f, 0.0f);  // X, Y, Z
        // Vertices take these steps in reverse order: they are rotated first, then scaled by 0.7,
        // then moved so the model's origin sits at GUI point (200, 200).
        pose.scale(0.7f, 0.7f, 0.7f);

        // Add tiny rotations for a cool effect
        pose.mulPose(Axis.YP.rotationDegrees(30));
        pose.mulPose(Axis.XP.rotationDegrees(-20));

        VertexConsumer consumer = buffer.getBuffer(MODEL.getRenderType());
        MODEL.render(pose, consumer, LightTexture.FULL_BRIGHT);

        pose.popPose();
        // Flushing this render type draws the model now, inside this overlay pass. Otherwise it
        // would wait for a later flush of the shared buffer.
        buffer.endBatch(MODEL.getRenderType());
    }
}
