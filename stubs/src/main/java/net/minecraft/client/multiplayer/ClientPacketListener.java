// Stand-in for Minecraft (not the real game): the client's packet handler; in-process it listens on the server player's connection.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundInitializeBorderPacket;
import net.minecraft.network.protocol.game.ClientboundRespawnPacket;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelParticlesPacket;
import net.minecraft.network.protocol.game.ClientboundOpenScreenPacket;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.border.WorldBorder;

/**
 * Unlike Minecraft's listener, sendCommand here only records the command instead of sending it to
 * the server, and handleGameEvent reacts only to a game mode change, indexing GameType.values
 * directly, so an unknown id throws, where Minecraft uses GameType.byId, which falls back to a
 * default; no handler here first moves work onto the client thread.
 */
public class ClientPacketListener implements ClientGamePacketListener {
    private final Minecraft minecraft;
    private final Connection connection;
    private ClientLevel level;
    public final List<Object> handled = new ArrayList<>();
    public final List<String> sentCommands = new ArrayList<>();

    public ClientPacketListener(Minecraft minecraft, ClientLevel level, Connection connection) {
        this.minecraft = minecraft;
        this.level = level;
        this.connection = connection;
        if (connection != null) connection.setRemoteListener(this);
    }

    public Connection getConnection() { return connection; }
    public ClientLevel getLevel() { return level; }

    public void sendCommand(String command) { sentCommands.add(command); } // the command without its leading "/"

    @Override public void handleInitializeBorder(ClientboundInitializeBorderPacket packet) {
        handled.add(packet);
        WorldBorder border = level.getWorldBorder();
        border.setCenter(packet.getNewCenterX(), packet.getNewCenterZ());
        border.setSize(packet.getNewSize());
    }

    @Override public void handleRespawn(ClientboundRespawnPacket packet) {
        handled.add(packet);
        level = minecraft.level = new ClientLevel(minecraft.getSingleplayerServer().getLevel(packet.dimension()));
    }

    @Override public void handleBossUpdate(ClientboundBossEventPacket packet) { minecraft.gui.getBossOverlay().update(packet); }

    @Override public void handleGameEvent(ClientboundGameEventPacket packet) {
        handled.add(packet);
        if (packet.getEvent() == ClientboundGameEventPacket.CHANGE_GAME_MODE) minecraft.gameMode.setLocalMode(GameType.values()[(int) packet.getParam()]);
    }

    @Override public void handleBlockEntityData(ClientboundBlockEntityDataPacket packet) { handled.add(packet); }

    @Override public void handleParticleEvent(ClientboundLevelParticlesPacket p) {
        handled.add(p);
        if (p.count() == 0) { level.addParticle(p.particle(), p.x(), p.y(), p.z(), p.maxSpeed() * p.xDist(), p.maxSpeed() * p.yDist(), p.maxSpeed() * p.zDist()); return; }
        for (int i = 0; i < p.count(); i++) {
            var r = level.random;
            level.addParticle(p.particle(), p.x() + r.nextGaussian() * p.xDist(), p.y() + r.nextGaussian() * p.yDist(), p.z() + r.nextGaussian() * p.zDist(),
                    r.nextGaussian() * p.maxSpeed(), r.nextGaussian() * p.maxSpeed(), r.nextGaussian() * p.maxSpeed());
        }
    }

    @Override @SuppressWarnings({"unchecked", "rawtypes"})
    public void handleOpenScreen(ClientboundOpenScreenPacket packet) {
        handled.add(packet);
        MenuType type = packet.getType();
        AbstractContainerMenu menu = packet.getExtraData() != null ? type.create(packet.getContainerId(), minecraft.player.getInventory(), packet.getExtraData())
                : minecraft.player.mirroredMenu(packet.getContainerId());
        if (menu == null) menu = type.create(packet.getContainerId(), minecraft.player.getInventory());
        MenuScreens.open(menu, type, minecraft, packet.getTitle());
    }
}
