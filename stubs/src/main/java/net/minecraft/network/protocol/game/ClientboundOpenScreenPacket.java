// Stand-in for Minecraft (not the real game): tells the client to open a menu screen.
package net.minecraft.network.protocol.game;

import javax.annotation.Nullable;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.inventory.MenuType;

public class ClientboundOpenScreenPacket implements Packet<ClientGamePacketListener> {
    private final int containerId;
    private final MenuType<?> type;
    private final Component title;
    @Nullable private final FriendlyByteBuf extraData; // Forge's extra data for the client's menu factory

    public ClientboundOpenScreenPacket(int containerId, MenuType<?> type, Component title, @Nullable FriendlyByteBuf extraData) {
        this.containerId = containerId; this.type = type; this.title = title; this.extraData = extraData;
    }

    public int getContainerId() { return containerId; }
    public MenuType<?> getType() { return type; }
    public Component getTitle() { return title; }
    @Nullable public FriendlyByteBuf getExtraData() { return extraData; }

    public void handle(ClientGamePacketListener listener) { listener.handleOpenScreen(this); }
}
