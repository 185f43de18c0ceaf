/*
 * Draws a windmill block entity on the client by turning its arm block states around the block
 * center. The spin axis follows the block's facing, and the angle is the stored rotation plus an
 * in-between-tick step. Each arm is then drawn as a single block at its own offset under that
 * shared turn.
 */
package net.welvemex.tutorialmod.windmill;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WindmillRenderer implements BlockEntityRenderer<WindmillBlockEntity> {

    private final BlockRenderDispatcher dispatcher;

    public WindmillRenderer(BlockEntityRendererProvider.Context ctx) {
        this.dispatcher = ctx.getBlockRenderDispatcher();
    }

    public int render_count = 0;

    @Override
    public void render(WindmillBlockEntity be, float partialTicks, PoseStack pose, MultiBufferSource buffer,
            int light, int overlay, Vec3 cameraPos) {
        if (be.getLevel() == null) {
            return;
        }

        // Adds up to 10 degrees across the tick fraction for smooth motion, e.g. rotation 90 with
        // partialTicks 0.5 gives 95.
        float angle = be.rotation + partialTicks * 10.0F;

        pose.pushPose();
        // Move to block center
        pose.translate(0.5, 0.5, 0.5);

        Direction facing = be.getBlockState().getValue(WindmillBlock.FACING);
        Axis spinAxis = switch (facing) {
            case UP, DOWN -> Axis.YN;
            case NORTH, SOUTH -> Axis.ZP;
            case EAST, WEST -> Axis.XN;
        };

        pose.mulPose(spinAxis.rotationDegrees(angle));

        // Translating to the center, rotating, then translating back makes the turn pivot on the
        // block center rather than on its corner.
        pose.translate(-0.5, -0.5, -0.5);

        for (WindmillBlockEntity.ArmBlock arm : be.arms) {
            // Each arm gets its own push/pop so its offset never adds onto the next arm's.
            pose.pushPose();
            pose.translate(
                    arm.offset.getX(),
                    arm.offset.getY(),
                    arm.offset.getZ());

            dispatcher.renderSingleBlock(
                    arm.state,
                    pose,
                    buffer,
                    light,
                    overlay);

            pose.popPose();
        }

        pose.popPose();
    }
}
