// Stand-in for Minecraft (not the real game): a block entity's update tag sent to the client.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
    private final BlockPos pos;
    private final CompoundTag tag;

    private ClientboundBlockEntityDataPacket(BlockPos pos, CompoundTag tag) { this.pos = pos; this.tag = tag; }

    public static ClientboundBlockEntityDataPacket create(BlockEntity be) {
        // A level-less block entity gets empty registries here; the game reads its level's
        // registries.
        RegistryAccess access = be.getLevel() != null ? be.getLevel().registryAccess() : RegistryAccess.EMPTY;
        return new ClientboundBlockEntityDataPacket(be.getBlockPos(), be.getUpdateTag(access));
    }

    public void handle(ClientGamePacketListener listener) { listener.handleBlockEntityData(this); }
}
