/*
 * Request carrying one block position; encode writes it and decode reads it back.
 */
package net.welvemex.tutorialmod.block.backported;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;

public record ShelfRequestPacket(BlockPos pos) {

	public static void encode(ShelfRequestPacket msg, FriendlyByteBuf buf) {
		buf.writeBlockPos(msg.pos());
	}

	public static ShelfRequestPacket decode(FriendlyByteBuf buf) {
		return new ShelfRequestPacket(buf.readBlockPos());
	}
}
