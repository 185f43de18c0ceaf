// Stand-in for Minecraft (not the real game): the client's handler of in-game packets.
package net.minecraft.network.protocol.game;

import net.minecraft.network.PacketListener;

public interface ClientGamePacketListener extends PacketListener {
    void handleBlockEntityData(ClientboundBlockEntityDataPacket packet);
    void handleGameEvent(ClientboundGameEventPacket packet);
    void handleInitializeBorder(ClientboundInitializeBorderPacket packet);
    void handleOpenScreen(ClientboundOpenScreenPacket packet);
    void handleParticleEvent(ClientboundLevelParticlesPacket packet);
    void handleRespawn(ClientboundRespawnPacket packet);
    void handleBossUpdate(ClientboundBossEventPacket packet);
}
