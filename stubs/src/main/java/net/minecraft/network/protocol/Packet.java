// Stand-in for Minecraft (not the real game): a packet handled by listener type T.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
    void handle(T listener);
}
