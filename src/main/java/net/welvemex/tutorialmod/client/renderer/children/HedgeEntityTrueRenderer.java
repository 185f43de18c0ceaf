/*
 * Draws the hedge block entity from an OBJ-based model that is built once when the renderer is
 * created. Each render call isolates its transform with push/pop and shrinks the model. It then
 * asks the model for its render type to pick a buffer and lets the model write its vertices with
 * the given packed light.
 */
package net.welvemex.tutorialmod.client.renderer.children;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.welvemex.tutorialmod.block.entity.children.HedgeEntityTrue;
import net.welvemex.tutorialmod.client.renderer.perfect.PerfectObjModellUvMapped;

public class HedgeEntityTrueRenderer implements BlockEntityRenderer<HedgeEntityTrue> {

    private final PerfectObjModellUvMapped model;

    public HedgeEntityTrueRenderer(BlockEntityRendererProvider.Context ctx) {
        this.model = new PerfectObjModellUvMapped(
                ResourceLocation.fromNamespaceAndPath(
                        "happyplantmod",
                        "textures/block/mtlobj/hedge.obj"
                )
        );
    }

    @Override
    public void render(HedgeEntityTrue pBlockEntity,
                       float partialTick,
                       PoseStack pose,
                       MultiBufferSource buffer,
                       int light,
                       int overlay,
                       Vec3 cameraPos) {

        pose.pushPose();
        pose.translate(0.0, 0, 0);
        pose.mulPose(Axis.ZP.rotationDegrees(0));
        // Scaling by 0.01 on every axis means 100 model units span one block, so a mesh 100 units
        // wide fills exactly one block cell.
        pose.scale(0.01f, 0.01f, 0.01f); // Justera skala efter behov

        // hämta en VertexConsumer för modellens RenderType
        VertexConsumer consumer = buffer.getBuffer(model.getRenderType());
        model.render(pose, consumer, light);
        pose.popPose();
    }
}
