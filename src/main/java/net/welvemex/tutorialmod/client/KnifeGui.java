/*
 * Draws a 3D knife model from an OBJ file onto the HUD while the knife overlay flag from
 * KeyHandlerKnife is on. It hooks the chat overlay event and loads the model lazily into a static
 * cache the first time it is needed. It then moves the GUI pose to a fixed screen spot with a
 * fixed scale and tilt, and renders at full brightness into the client's shared buffer source.
 * Finally it flushes that render type right away. If loading fails, the cache stays null, so every
 * later frame tries to load again.
 */
package net.welvemex.tutorialmod.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.welvemex.tutorialmod.TutorialMod;
import net.welvemex.tutorialmod.client.renderer.perfect.PerfectObjModellUvMapped;

/**
 * Uses the game event bus, because GUI overlay events are fired there and not on the mod bus.
 */
@Mod.EventBusSubscriber(modid = "happyplantmod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class KnifeGui {

    /**
     * Piggybacks on the chat overlay event, so the knife is drawn whenever the chat layer of the
     * HUD is drawn.
     */
    @SubscribeEvent
    public static void onRenderOverlayKnife(CustomizeGuiOverlayEvent.Chat event) {
        // Check if the overlay should be shown
        if (!KeyHandlerKnife.SHOW_OVERLAY_KNIFE) return;

        Minecraft mc = Minecraft.getInstance();
        // With no level or player, as on the title screen, nothing is drawn and no model load is
        // tried.
        if (mc.level == null || mc.player == null) return;
        // Ensure the OBJ model is loaded from the resource location
        ensureModelLoadedKnife();
        // A failed load leaves the cache null, so drawing is skipped this frame and the load is
        // retried on the next.
        if (MODEL_KNIFE == null) return;

        // Retrieve the GuiGraphics instance from the event
        GuiGraphics guiGraphics = event.getGuiGraphics();
        // Changes to this pose stack affect everything drawn later in the GUI, so they are wrapped
        // in a push and a matching pop.
        PoseStack pose = guiGraphics.pose();

        // Access the MultiBufferSource through the client's render buffers
        MultiBufferSource.BufferSource buffer = mc.renderBuffers().bufferSource();

        // Both branches below pop this entry, so the GUI pose always returns to its earlier state.
        pose.pushPose();
        // Translate the model to the desired GUI position
        pose.translate(342, 195, -80);
        // Scales the OBJ units so that one model unit spans 80 GUI pixels on each axis.
        pose.scale(80, 80, 80);
        // Rotate the model for visual effect
        pose.mulPose(Axis.YP.rotationDegrees(90));
        // The rotations multiply onto the pose in Y, X, Z order. Each vertex is therefore turned
        // by Z (-50°) first, then X (-15°), then Y (90°).
        pose.mulPose(Axis.XP.rotationDegrees(-15));
        pose.mulPose(Axis.ZP.rotationDegrees(-50));

        // Stays null in the else branch, where nothing is written.
        VertexConsumer consumer = null;
        RenderType renderType = MODEL_KNIFE.getRenderType();
        if (renderType != null) {
            // Hämta VertexConsumer för renderingen
            consumer = buffer.getBuffer(MODEL_KNIFE.getRenderType());

            // Rendera modellen
            MODEL_KNIFE.render(pose, consumer, LightTexture.FULL_BRIGHT);
            pose.popPose();
            // Draws the batch for this render type now, so the knife appears at this point in the
            // overlay instead of waiting in the shared buffer for a later flush.
            buffer.endBatch(MODEL_KNIFE.getRenderType());
        } else {
            System.out.println("RenderType är null, hoppar över renderingen.");
            pose.popPose();
        }

    }

    /**
     * Holds the lazily loaded model. It stays null until a load succeeds and is never cleared once
     * set.
     */
    private static PerfectObjModellUvMapped MODEL_KNIFE;

    /**
     * Tries the load only while the cache is null, so after one success later calls do nothing.
     */
    private static void ensureModelLoadedKnife() {
        if (MODEL_KNIFE == null) {
            try {
                // Definiera ResourceLocation för .obj-filen
                ResourceLocation objLoc = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/block/mtlobj/knife.obj");

                // Ladda modellen
                MODEL_KNIFE = new PerfectObjModellUvMapped(objLoc);
            } catch (Exception e) {
                // The exception is logged and not rethrown, so the overlay event goes on and
                // simply draws nothing this frame.
                TutorialMod.LOGGER.error("Failed to load OBJ model for GUI!", e);
            }
        }
    }
}
