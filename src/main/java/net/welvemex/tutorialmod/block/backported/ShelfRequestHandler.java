/*
 * Answers a client's shelf request on the server: it checks the position, encodes each of the
 * three slots to NBT and sends them back to the asking player only. An empty slot is sent as null,
 * which the client turns back into an empty stack.
 */
package net.welvemex.tutorialmod.block.backported;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.SectionPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ShelfRequestHandler {


    public static void handle(ShelfRequestPacket msg, ServerPlayer player) {
        ServerLevel level = player.serverLevel();
        BlockPos pos = msg.pos();

        // No reply goes out for an unloaded position or one outside the chunks this player tracks;
        // block x 37 maps to chunk column 37 >> 4 = 2.
        if (!level.isLoaded(pos)
                || !player.getChunkTrackingView().contains(
                        SectionPos.blockToSectionCoord(pos.getX()),
                        SectionPos.blockToSectionCoord(pos.getZ()))) {
            return;
        }

        BlockEntity be = level.getBlockEntity(pos);
        // With no shelf here the request is dropped, so the client's flag stays false and it asks
        // again on a later frame.
        if (!(be instanceof ShelfBlockEntity shelf)) {
            return;
        }
        
        HolderLookup.Provider provider = level.registryAccess();
        
        // A stack that fails to encode falls back to an empty compound, not null. The cast assumes
        // the codec yields a compound tag.
        CompoundTag t0 = shelf.getItem(0).isEmpty() ? null :
        		ItemStack.CODEC.encodeStart( provider.createSerializationContext(NbtOps.INSTANCE), shelf.getItem(0) )
        		.result()
        		.map(tag -> (CompoundTag) tag)
        		.orElse(new CompoundTag());
        CompoundTag t1 = shelf.getItem(1).isEmpty() ? null :  ItemStack.CODEC.encodeStart( provider.createSerializationContext(NbtOps.INSTANCE), shelf.getItem(1) )
        				.result()
        				.map(tag -> (CompoundTag) tag)
        				.orElse(new CompoundTag());
        CompoundTag t2 = shelf.getItem(2).isEmpty() ? null :  ItemStack.CODEC.encodeStart( provider.createSerializationContext(NbtOps.INSTANCE), shelf.getItem(2) )
        				.result()
        				.map(tag -> (CompoundTag) tag)
        				.orElse(new CompoundTag());

        ShelfSyncOffice.sendToClient(
            new ShelfSyncPacket(
                pos,
                t0,
                t1,
                t2
            ),
            player
        );
    }
}
