/*
 * Draws a chest block entity using the lid, lock and bottom of the vanilla chest model with a red
 * chest texture. Each call turns the model about Y to match the block's FACING value and shifts it
 * back into the block cell. It then sets the lid and lock hinge angle from the entity's eased lid
 * angle and renders the three parts into one cutout buffer.
 */
package net.welvemex.tutorialmod.client.renderer.children;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.welvemex.tutorialmod.block.entity.children.ThirdChestEntity;
import net.welvemex.tutorialmod.block.uncommon.NewChestBlock;

public class ThirdChestEntityRenderer implements BlockEntityRenderer<ThirdChestEntity> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/block/red_chest.png");
    private final ModelPart lid;
    private final ModelPart lock;
    private final ModelPart bottom;

    public ThirdChestEntityRenderer(BlockEntityRendererProvider.Context context) {
        // The child names read below must exist in the baked vanilla chest layer.
        ModelPart root = context.bakeLayer(ModelLayers.CHEST);
        this.lid = root.getChild("lid");
        this.lock = root.getChild("lock");
        this.bottom = root.getChild("bottom");
    }

    @Override
    public void render(ThirdChestEntity chest, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay,Vec3 cameraPos)
    {

        poseStack.pushPose();


        poseStack.translate(0, 0, 0);

        poseStack.mulPose(Axis.XP.rotationDegrees(0));
        poseStack.mulPose(Axis.ZP.rotationDegrees(0));

        BlockState blockstate = chest.getBlockState();
        Direction facing = blockstate.getValue(NewChestBlock.FACING);

        // Rotation Y beroende på facing
        float yRot = switch (facing) {
            case NORTH -> 180.0F;
            case SOUTH -> 0.0F;
            case EAST  -> 90.0F;
            case WEST  -> 270.0F;
            default -> 0.0F;
        };

        poseStack.mulPose(Axis.YP.rotationDegrees(yRot));

        // Justera position beroende på facing
        float pX = switch (facing) {
            // The offsets apply after the Y turn, so they are in the rotated frame: for NORTH, 180
            // degrees maps local (x, z) to (-x, -z), and the shift (-1, 0, -1) puts the model's
            // 0..1 extent back on world 0..1.
            case NORTH -> -1.0F;
            case SOUTH -> 0.0F;
            case EAST  -> -1.0F;
            case WEST  -> 0.0F;
            default -> 0.0F;
        };
        float pZ = switch (facing) {
            case NORTH -> -1.0F;
            case SOUTH -> 0.0F;
            case EAST  -> 0.0F;
            case WEST  -> -1.0F;
            default -> 0.0F;
        };

        poseStack.translate(pX, 0, pZ);

        // Lid animation
        float openness = chest.getLidAngle(partialTick);
        openness = 1.0F - openness;
        // Eases the lid: a raw 0.5 becomes 1 - 0.5^3 = 0.875, so it opens fast and slows near the
        // top.
        openness = 1.0F - openness * openness * openness;
        // A negative X rotation lifts the lid: 0.875 gives about -1.37 radians, and fully open
        // gives -PI/2.
        this.lid.xRot = -(openness * ((float) Math.PI / 2F));
        // The lock copies the lid angle so it moves with the lid, while the bottom stays
        // unrotated.
        this.lock.xRot = this.lid.xRot;
        // Render

        VertexConsumer consumer = bufferSource.getBuffer(RenderType.entityCutout(TEXTURE));


        this.lid.render(poseStack, consumer, packedLight, packedOverlay);
        this.lock.render(poseStack, consumer, packedLight, packedOverlay);
        this.bottom.render(poseStack, consumer, packedLight, packedOverlay);

        // Restores the caller's pose so these transforms do not leak into later renders.
        poseStack.popPose();
    }
}
