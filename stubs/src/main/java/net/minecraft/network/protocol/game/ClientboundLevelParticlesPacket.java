// Stand-in for Minecraft (not the real game): particles a server level sends to its players.
package net.minecraft.network.protocol.game;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.Packet;

public record ClientboundLevelParticlesPacket(ParticleOptions particle, double x, double y, double z, float xDist, float yDist, float zDist, float maxSpeed, int count)
        implements Packet<ClientGamePacketListener> {
    public void handle(ClientGamePacketListener listener) { listener.handleParticleEvent(this); }
}
