// Stand-in for Minecraft (not the real game): a boss bar shown to a set of server players.
package net.minecraft.server.level;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new LinkedHashSet<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(UUID.randomUUID(), name, color, overlay);
    }

    public void addPlayer(ServerPlayer player) {
        // Sent whatever the bar's visibility; the game sends it only while the bar is visible.
        if (players.add(player) && player.connection != null) player.connection.send(new ClientboundBossEventPacket(this, true));
    }

    public void removePlayer(ServerPlayer player) {
        if (players.remove(player) && player.connection != null) player.connection.send(new ClientboundBossEventPacket(this, false));
    }

    public void removeAllPlayers() {
        for (ServerPlayer p : List.copyOf(players)) removePlayer(p);
    }

    public Collection<ServerPlayer> getPlayers() {
        return players;
    }
}
