/*
 * Draws the blender block entity from an OBJ-based model that is built once in the constructor.
 * Each render call moves the origin to the horizontal centre of the block cell and keeps the scale
 * at one. It takes a buffer for the model's own render type and lets the model emit its vertices
 * with the packed light, all inside a push/pop pair.
 */
package net.welvemex.tutorialmod.client.renderer.children;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.welvemex.tutorialmod.block.entity.children.SuperBlenderBlockEntityA;
import net.welvemex.tutorialmod.client.renderer.perfect.PerfectObjModellUvMapped;

public class SuperAdvancedBlenderBlockEntityRendererA implements BlockEntityRenderer<SuperBlenderBlockEntityA> {

    private final PerfectObjModellUvMapped model;

    public SuperAdvancedBlenderBlockEntityRendererA(BlockEntityRendererProvider.Context ctx) {
        this.model = new PerfectObjModellUvMapped(
                ResourceLocation.fromNamespaceAndPath(
                        "happyplantmod",
                        "textures/block/mtlobj/bomb.obj"
                )
        );

    }

    @Override
    public void render(SuperBlenderBlockEntityA pBlockEntity,
                       float partialTick,
                       PoseStack pose,
                       MultiBufferSource buffer,
                       int light,
                       int overlay,
                       Vec3 cameraPos) {

        pose.pushPose();
        // Shifting by half a block on X and Z puts the model's origin at the middle of the block's
        // footprint, with Y left at the block's floor.
        pose.translate(0.5, 0.0, 0.5);
        pose.scale(1, 1, 1);

        VertexConsumer consumer = buffer.getBuffer(model.getRenderType());
        model.render(pose, consumer, light);
        pose.popPose();
    }
}
