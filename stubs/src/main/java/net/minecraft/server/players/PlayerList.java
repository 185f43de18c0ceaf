// Stand-in for Minecraft (not the real game): the players on a server; joining, leaving and respawning fire Forge's player events.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundInitializeBorderPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    public List<ServerPlayer> getPlayers() {
        return players;
    }

    public ServerPlayer getPlayer(UUID id) {
        for (ServerPlayer p : players) if (p.getUUID().equals(id)) return p;
        return null;
    }

    /**
     * The overlay flag is ignored, while in the game it sends the message to the action bar
     * instead of chat.
     */
    public void broadcastSystemMessage(Component message, boolean overlay) {
        server.sendSystemMessage(message);
        for (ServerPlayer p : players) p.sendSystemMessage(message);
    }

    public void placeNewPlayer(Connection connection, ServerPlayer player) {
        if (player.connection == null || player.connection.getConnection() != connection) new ServerGamePacketListenerImpl(server, connection, player);
        players.add(player);
        player.serverLevel().addFreshEntity(player);
        sendLevelInfo(player, player.serverLevel());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void sendLevelInfo(ServerPlayer player, ServerLevel level) {
        player.connection.send(new ClientboundInitializeBorderPacket(level.getWorldBorder()));
    }

    public void remove(ServerPlayer player) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        player.getAdvancements().save();
        player.serverLevel().removeEntity(player);
        players.remove(player);
    }

    /**
     * The same player object is healed, moved and returned, and the boolean is ignored, while the
     * game builds and returns a new ServerPlayer.
     */
    public ServerPlayer respawn(ServerPlayer player, boolean keepInventory) {
        ServerPlayer.RespawnConfig rc = player.getRespawnConfig();
        ServerLevel level = rc != null && server.getLevel(rc.dimension()) != null ? server.getLevel(rc.dimension()) : server.overworld();
        BlockPos pos = rc != null ? rc.pos().above() : BlockPos.ZERO;
        player.setHealth(player.getMaxHealth());
        player.teleportTo(level, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, java.util.Set.of(), player.getYRot(), player.getXRot(), false);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
        return player;
    }
}
