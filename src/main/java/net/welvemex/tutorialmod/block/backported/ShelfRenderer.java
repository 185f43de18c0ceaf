/*
 * Draws a shelf's three items at fixed points along its board, turning the whole layout to match
 * the block's FACING value. Until the client holds the shelf's contents, each render call sends
 * one request to the server and draws nothing; the sync handler later fills the items and sets
 * clientHasData.
 */
package net.welvemex.tutorialmod.block.backported;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class ShelfRenderer implements BlockEntityRenderer<ShelfBlockEntity> {

	public ShelfRenderer(BlockEntityRendererProvider.Context ctx) {

	}

	@Override
	public void render(ShelfBlockEntity shelf, float partialTicks, PoseStack poseStack, MultiBufferSource buffer,
			int light, int overlay, Vec3 cameraPos) {

		Direction facing = shelf.getBlockState().getValue(ShelfBlock.FACING);
		// Direktes mapping zwischen slotnummer und position
		Vec3[] slotPositions = { new Vec3(0.25, 0.625, 0.875), // slot 0
				new Vec3(0.5, 0.625, 0.875), // slot 1     
				new Vec3(0.75, .625, 0.875) // slot 2
		};
		
		BlockPos bpos = shelf.getBlockPos();

		// The flag is checked on the first pass, so either all three slots are drawn or none are.
		for (int i = 0; i < 3; i++) {
			// Ohne Client-Daten erst beim Server anfragen
			if(shelf.clientHasData == false) {
				ShelfSyncOffice.sendToServer(new ShelfRequestPacket(bpos));
				return;
			}
			
			ItemStack stack = shelf.getItem(i);

			// Each slot gets its own push/pop pair, so its translate and scale do not carry over
			// into the next slot.
			poseStack.pushPose();

			// Moving to the block centre first makes the following rotation pivot about the middle
			// of the block.
			poseStack.translate(0.5, 0.5, 0.5);

			// Rotation basierend auf Facing
			poseStack.mulPose(Axis.YP.rotationDegrees(-facing.toYRot()));

			// Position auf dem Regal
			Vec3 pos = slotPositions[i];
			// Offsets are measured from the centre in the rotated frame; slot 0 at (0.25, 0.625,
			// 0.875) moves by (-0.25, -0.025, -0.225).
			poseStack.translate(pos.x - 0.5, pos.y - 0.65, pos.z - 1.1);

			// Skalieren für Brettgröße
			poseStack.scale(0.4f, 0.4f, 0.35f);

			// Standard-Item-Rendering
			Minecraft.getInstance().getItemRenderer().renderStatic(stack, ItemDisplayContext.FIXED,
					light, overlay, poseStack, buffer, shelf.getLevel(), 0);

			poseStack.popPose();
		}
	}
}
