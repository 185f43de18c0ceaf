// Stand-in for Minecraft (not the real game): a world border's state sent to the client.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.border.WorldBorder;

public class ClientboundInitializeBorderPacket implements Packet<ClientGamePacketListener> {
    private final double centerX, centerZ, size;

    public ClientboundInitializeBorderPacket(WorldBorder border) {
        centerX = border.getCenterX();
        centerZ = border.getCenterZ();
        size = border.getSize();
    }

    public double getNewCenterX() { return centerX; }
    public double getNewCenterZ() { return centerZ; }
    public double getNewSize() { return size; }

    public void handle(ClientGamePacketListener listener) { listener.handleInitializeBorder(this); }
}
