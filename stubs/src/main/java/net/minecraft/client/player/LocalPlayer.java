// Stand-in for Minecraft (not the real game): the client's own player; in-process it mirrors the server player it plays as.
package net.minecraft.client.player;

import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;

/**
 * Built from a server player rather than from a packet listener: the constructor makes its own
 * listener and replaces Minecraft's gameMode, which Minecraft's LocalPlayer constructor leaves
 * alone.
 */
public class LocalPlayer extends Player {
    protected final Minecraft minecraft;
    public final ClientPacketListener connection;
    private final ServerPlayer serverPlayer;
    private int permissionLevel;

    public LocalPlayer(ClientLevel level, ServerPlayer serverPlayer) {
        super(level, serverPlayer.getUUID(), serverPlayer.getName().getString());
        this.minecraft = Minecraft.getInstance();
        this.serverPlayer = serverPlayer;
        this.connection = new ClientPacketListener(minecraft, level, serverPlayer.connection == null ? null : serverPlayer.connection.getConnection());
        this.minecraft.gameMode = new MultiPlayerGameMode(minecraft, connection, serverPlayer.gameMode());
        setPos(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ());
    }

    public ServerPlayer serverPlayer() { return serverPlayer; }

    @Nullable public AbstractContainerMenu mirroredMenu(int containerId) {
        AbstractContainerMenu m = serverPlayer.containerMenu;
        return m != null && m.containerId == containerId ? m : null;
    }

    @Override public GameType gameMode() { return minecraft.gameMode == null ? GameType.SURVIVAL : minecraft.gameMode.getPlayerMode(); }

    public boolean hasPermissions(int level) { return permissionLevel >= level; }
    public void setPermissionLevel(int level) { this.permissionLevel = level; }

    @Override public void displayClientMessage(Component message, boolean overlay) {
        if (overlay) minecraft.gui.setOverlayMessage(message, false);
        else minecraft.gui.addChatMessage(message);
    }
}
