/*
 * Draws a chest-like block entity using the vanilla chest model parts with a custom texture. Each
 * render call reads the block's FACING to rotate and shift the model, and turns the entity's lid
 * progress into an eased angle. It writes that angle into the shared lid and lock parts, then
 * draws all three parts into one cutout buffer inside a push/pop pair.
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
import net.welvemex.tutorialmod.block.entity.children.NewChestEntity;
import net.welvemex.tutorialmod.block.uncommon.NewChestBlock;

public class NewChestEntityRenderer implements BlockEntityRenderer<NewChestEntity> {

    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/block/new_chest_pixeled2.png");

    private final ModelPart lid;
    private final ModelPart lock;
    private final ModelPart bottom;

    public NewChestEntityRenderer(BlockEntityRendererProvider.Context ctx) {
        // The baked vanilla chest layer supplies the lid, lock and bottom children, and these part
        // objects are shared by every chest this renderer draws.
        var root = ctx.bakeLayer(ModelLayers.CHEST);
        this.lid = root.getChild("lid");
        this.lock = root.getChild("lock");
        this.bottom = root.getChild("bottom");
    }

    @Override
    public void render(NewChestEntity chest, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay, Vec3 cameraPos) {

        poseStack.pushPose();
        poseStack.translate(0.0, 0, 0);
        poseStack.mulPose(Axis.XP.rotationDegrees(0.0f));
        poseStack.mulPose(Axis.ZP.rotationDegrees(0.0f));

        // Rotation baserat på block state FACING
        BlockState state = chest.getBlockState();

        Direction dir = state.getValue(NewChestBlock.FACING);
        float yRot = switch (dir) {
            case NORTH -> 180F;
            case SOUTH -> 0F;
            case WEST -> 270F;
            case EAST -> 90F;
            default -> 0F;
        };
        poseStack.mulPose(Axis.YP.rotationDegrees(yRot));

        // Förskjutning efter riktning
        float pX = switch (dir) {
            case NORTH -> -1F;
            case SOUTH -> 0F;
            case WEST -> 0F;
            case EAST -> -1F;
            default -> 0F;
        };

        float pZ = switch (dir) {
            case NORTH -> -1F;
            case SOUTH -> 0F;
            case WEST -> -1F;
            case EAST -> 0F;
            default -> 0F;
        };
        // The rotation turns about the block's corner, which would move the model out of its cell;
        // this translation, applied in the rotated frame, brings it back. For NORTH, 180° maps
        // local (x, z) to (-x, -z), so shifting by (-1, -1) first gives (1 - x, 1 - z), back
        // inside 0..1.
        poseStack.translate(pX, 0, pZ);

        // Lid animation
        float lidAngle = chest.getLidAngle(partialTick);
        // Inverting, cubing and inverting again reshapes the progress, e.g. 0.5 becomes 1 - 0.5³ =
        // 0.875.
        lidAngle = 1.0F - lidAngle;
        // ease-out för öppningsanimationen
        lidAngle = 1.0F - (lidAngle * lidAngle * lidAngle);

        // A value of 1 swings the lid to -90° about X, and the lock copies the angle so it moves
        // with the lid. Both are set on every call because the parts are shared across all chests.
        this.lid.xRot = -(lidAngle * ((float)Math.PI / 2F));
        this.lock.xRot = this.lid.xRot;

        // ---- RENDER ----
        VertexConsumer vertex = bufferSource.getBuffer(RenderType.entityCutout(TEXTURE));

        // Rendera delarna
        this.lid.render(poseStack, vertex, packedLight, packedOverlay);
        this.lock.render(poseStack, vertex, packedLight, packedOverlay);
        this.bottom.render(poseStack, vertex, packedLight, packedOverlay);

        poseStack.popPose();
    }
}
