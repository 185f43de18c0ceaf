/*
 * Draws each blender block entity with one OBJ model built in the constructor, turned about the
 * block's vertical centre line by the entity's rotation value.
 */
package net.welvemex.tutorialmod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.welvemex.tutorialmod.block.entity.BlenderBlockEntity;
import net.welvemex.tutorialmod.client.renderer.perfect.PerfectObjModellUvMapped;

public class BlenderBlockEntityRenderer implements BlockEntityRenderer<BlenderBlockEntity> {

    private final PerfectObjModellUvMapped model;

    public BlenderBlockEntityRenderer(BlockEntityRendererProvider.Context ctx) {
        // The context is not used; the model always comes from a fixed OBJ path in the
        // happyplantmod namespace.
        this.model = new PerfectObjModellUvMapped(
                ResourceLocation.fromNamespaceAndPath(
                        "happyplantmod",
                        "textures/block/mtlobj/blender.obj"
                )
        );
    }

    @Override
    public void render(BlenderBlockEntity pBlockEntity,
                       float partialTick,
                       PoseStack pose,
                       MultiBufferSource buffer,
                       int light,
                       int overlay,
                       Vec3 cameraPos) {

        pose.pushPose();
        // Moves the origin to the block's horizontal centre so the Y rotation spins the model in
        // place instead of around the block's corner.
        pose.translate(0.5, 0.0, 0.5);
        // Adding partialTick, the fraction of a tick since the last update, smooths the angle;
        // e.g. rotation 90 and partialTick 0.5 give 90.5 degrees.
        pose.mulPose(Axis.YP.rotationDegrees(pBlockEntity.rotation + partialTick));

        VertexConsumer consumer = buffer.getBuffer(model.getRenderType());
        model.render(pose, consumer, light);
        pose.popPose();
    }
}
