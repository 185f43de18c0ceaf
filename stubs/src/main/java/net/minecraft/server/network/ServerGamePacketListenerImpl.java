// Stand-in for Minecraft (not the real game): a server player's connection; keeps every packet sent and hands it to the Connection.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    private final Connection connection;
    public final ServerPlayer player;
    public final List<Packet<?>> sentPackets = new ArrayList<>();

    public ServerGamePacketListenerImpl(MinecraftServer server, Connection connection, ServerPlayer player) {
        this.connection = connection;
        this.player = player;
        player.connection = this;
    }

    public void send(Packet<?> packet) {
        sentPackets.add(packet);
        if (connection != null) connection.send(packet);
    }

    public Connection getConnection() {
        return connection;
    }
}
