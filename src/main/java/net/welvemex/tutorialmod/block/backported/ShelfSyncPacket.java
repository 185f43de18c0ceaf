/*
 * Carries a shelf position and the NBT of its three slots to a client, where a null tag becomes an
 * empty slot. decode must read in the order encode writes: position, then slots 0, 1 and 2.
 */
package net.welvemex.tutorialmod.block.backported;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;

public record ShelfSyncPacket( BlockPos pos, CompoundTag s0, CompoundTag s1, CompoundTag s2 ) {

    public static void encode( ShelfSyncPacket msg, FriendlyByteBuf buf ) {
        buf.writeBlockPos(msg.pos() );
        buf.writeNbt(msg.s0());
        buf.writeNbt(msg.s1() );
        buf.writeNbt(msg.s2());
    }

    public static ShelfSyncPacket decode( FriendlyByteBuf buf ) {
    	BlockPos pos = buf.readBlockPos(); 
        CompoundTag s0 = buf.readNbt();
        CompoundTag s1 = buf.readNbt();
        CompoundTag s2 = buf.readNbt();

        return new ShelfSyncPacket( pos, s0, s1, s2 );
    }
}
