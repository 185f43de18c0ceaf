// Stand-in for Minecraft (not the real game): a boss bar shown to (add) or taken from a player; in-process it carries the bar itself.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.BossEvent;

public record ClientboundBossEventPacket(BossEvent event, boolean add) implements Packet<ClientGamePacketListener> {
    public void handle(ClientGamePacketListener listener) { listener.handleBossUpdate(this); }
}
