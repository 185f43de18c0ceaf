// Stand-in for Minecraft (not the real game): the player moved to another dimension; the client switches its level.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public record ClientboundRespawnPacket(ResourceKey<Level> dimension) implements Packet<ClientGamePacketListener> {
    public void handle(ClientGamePacketListener listener) { listener.handleRespawn(this); }
}
