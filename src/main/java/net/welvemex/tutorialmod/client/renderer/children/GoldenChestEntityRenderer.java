/*
 * Draws a golden chest block entity with the three parts of the baked chest layer and its own
 * texture. Each frame it pivots the pose about the block centre to follow the horizontal facing
 * and applies the scale. It then turns the lid's interpolated angle into a rotation shared by lid
 * and lock, and draws all three parts into one cutout buffer. The protected constructor lets a
 * subclass choose another texture and scale.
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;
import net.welvemex.tutorialmod.block.entity.children.GoldenChestEntity;

public class GoldenChestEntityRenderer implements BlockEntityRenderer<GoldenChestEntity> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/block/golden_chest.png");
    private final ModelPart lid;
    private final ModelPart lock;
    private final ModelPart bottom;
    private final ResourceLocation texture;
    /**
     * Uniform scale applied after the facing rotation and pivoted on (0.5, 0, 0.5). The y pivot is
     * 0, so a smaller scale shrinks the chest toward the floor. The public constructor passes 1.0.
     */
    private final float scale;

    public GoldenChestEntityRenderer(BlockEntityRendererProvider.Context context) {
        this(context, TEXTURE, 1.0F);
    }

    protected GoldenChestEntityRenderer(BlockEntityRendererProvider.Context context, ResourceLocation texture, float scale) {
        this.texture = texture;
        this.scale = scale;
        // The baked layer must contain children named lid, lock and bottom. The parts are renderer
        // fields, so every chest drawn by this renderer shares them.
        ModelPart root = context.bakeLayer(ModelLayers.CHEST);
        this.lid = root.getChild("lid");
        this.lock = root.getChild("lock");
        this.bottom = root.getChild("bottom");
    }

    @Override
    public void render(GoldenChestEntity chest, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay, Vec3 cameraPos) {
        poseStack.pushPose();

        // Rotation Y beroende på facing, runt blockets mitt
        BlockState blockstate = chest.getBlockState();
        // A state without HORIZONTAL_FACING falls back to 0 degrees. For a facing of east, toYRot
        // gives 270, so the pose turns by -270 degrees.
        float yRot = blockstate.hasProperty(BlockStateProperties.HORIZONTAL_FACING)
                ? blockstate.getValue(BlockStateProperties.HORIZONTAL_FACING).toYRot() : 0.0F;
        // The translate, rotate, scale, translate-back order makes the block centre the pivot.
        // Without the final translate the chest would swing around the block's corner and leave
        // its space.
        poseStack.translate(0.5, 0, 0.5);
        poseStack.mulPose(Axis.YP.rotationDegrees(-yRot));
        poseStack.scale(scale, scale, scale);
        poseStack.translate(-0.5, 0, -0.5);

        // Lid animation
        float openness = 1.0F - chest.getLidAngle(partialTick);
        openness = 1.0F - openness * openness * openness;
        this.lid.xRot = -(openness * ((float) Math.PI / 2F));
        // The lock copies the lid's angle so it swings with the lid. Both angles must be set on
        // every call because the parts are shared between chests.
        this.lock.xRot = this.lid.xRot;

        // All three parts use the same entityCutout buffer for the texture, so they are batched
        // together.
        VertexConsumer consumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
        this.lid.render(poseStack, consumer, packedLight, packedOverlay);
        this.lock.render(poseStack, consumer, packedLight, packedOverlay);
        this.bottom.render(poseStack, consumer, packedLight, packedOverlay);

        poseStack.popPose();
    }
}
