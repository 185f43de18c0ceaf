// Stand-in for Minecraft (not the real game): an in-process connection; sent packets are kept and handed to the other side's listener.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.PacketFlow;

public class Connection {
    private final PacketFlow receiving;
    private final List<Packet<?>> sent = new ArrayList<>();
    private PacketListener remote;

    public Connection(PacketFlow receiving) { this.receiving = receiving; }

    public void setRemoteListener(PacketListener listener) { remote = listener; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void send(Packet<?> packet) {
        sent.add(packet);
        if (remote != null) ((Packet) packet).handle(remote);
    }
}
