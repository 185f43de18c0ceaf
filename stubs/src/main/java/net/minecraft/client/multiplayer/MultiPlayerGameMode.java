// Stand-in for Minecraft (not the real game): the client's game mode.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.GameType;

/**
 * Here setLocalMode only stores the mode, while Minecraft's also updates the player's abilities.
 */
public class MultiPlayerGameMode {
    private final Minecraft minecraft;
    private final ClientPacketListener connection;
    private GameType localPlayerMode;

    public MultiPlayerGameMode(Minecraft minecraft, ClientPacketListener connection, GameType mode) {
        this.minecraft = minecraft;
        this.connection = connection;
        this.localPlayerMode = mode;
    }

    public void setLocalMode(GameType mode) { this.localPlayerMode = mode; }
    public GameType getPlayerMode() { return localPlayerMode; }
}
