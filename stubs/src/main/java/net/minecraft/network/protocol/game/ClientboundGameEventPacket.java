// Stand-in for Minecraft (not the real game): a game state change (e.g. a new game mode, the end credits) sent to the client.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundGameEventPacket implements Packet<ClientGamePacketListener> {
    public static final Type CHANGE_GAME_MODE = new Type(3);
    public static final Type WIN_GAME = new Type(4);

    private final Type event;
    private final float param;

    public ClientboundGameEventPacket(Type event, float param) { this.event = event; this.param = param; }

    public Type getEvent() { return event; }
    public float getParam() { return param; }

    public void handle(ClientGamePacketListener listener) { listener.handleGameEvent(this); }

    public record Type(int id) {}
}
