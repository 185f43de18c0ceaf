/*
 * Sets up the two network channels for thirst sync and the helpers that send on them. register
 * must run before either send method is used. It binds ClientToServerHealthPacket to CHANNEL5 for
 * client-to-server traffic and ServerToClientHealthPacket to CHANNEL6 for server-to-client
 * traffic. Incoming packets are decoded and passed to each record's handle method on the main
 * thread.
 */
package net.welvemex.tutorialmod.player.health;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public class PlayerHealthPostOffice {

    // ---- SERVER PACKETS ----
    public static final SimpleChannel CHANNEL5 =
            ChannelBuilder.named(
                            ResourceLocation.fromNamespaceAndPath("happyplantmod", "health"))
                    .networkProtocolVersion(1)
                    .clientAcceptedVersions((s, v) -> true)  // Accept all client versions
                    .serverAcceptedVersions((s, v) -> true)  // Accept all server versions
                    .simpleChannel();

    // ---- CLIENT PACKETS ----
    public static final SimpleChannel CHANNEL6 =
            ChannelBuilder.named(
                            ResourceLocation.fromNamespaceAndPath("happyplantmod", "health2"))
                    .networkProtocolVersion(1)
                    .clientAcceptedVersions((s, v) -> true)
                    .serverAcceptedVersions((s, v) -> true)
                    .simpleChannel();

    /**
     * A discriminator counter shared by both channels: after one register call the first message
     * has id 0 and the second has id 1.
     */
    private static int id = 0;

    public static void register() {
        CHANNEL5.messageBuilder(ClientToServerHealthPacket.class, id++, NetworkDirection.PLAY_TO_SERVER)
                .decoder(ClientToServerHealthPacket::decode)
                .encoder(ClientToServerHealthPacket::encode)
                .consumerMainThread((msg, context) -> {
                    // getSender gives the player whose connection delivered the packet; a null
                    // sender is skipped, but the packet is still marked handled.
                    ServerPlayer player = context.getSender(); // server now knows who sent it
                    if (player != null) {
                        ClientToServerHealthPacket.handle(msg, player);
                    }
                    context.setPacketHandled(true);
                })
                .add();

        CHANNEL6.messageBuilder(ServerToClientHealthPacket.class, id++, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(ServerToClientHealthPacket::decode)
                .encoder(ServerToClientHealthPacket::encode)
                .consumerMainThread((msg, context) -> {
                    // There is no player argument, because the client handler writes to static
                    // client state.
                    ServerToClientHealthPacket.handle(msg); // client side
                    context.setPacketHandled(true);
                })
                .add();

    }

    /**
     * Sends from Client side
     * For example: PlayerHealthPostOffice.sendToServer(new ClientToServerHealthPacket(3));
     */
    public static void sendToServer(ClientToServerHealthPacket msg) {
        // PacketDistributor.SERVER targets the server connection, so this is meant to be called
        // from the client.
        CHANNEL5.send(msg, PacketDistributor.SERVER.noArg());
    }

    /**
     * Sends from the Server side to the specific client
     * For example: PlayerHealthPostOffice.sendToClient(new ServerToClientHealthPacket(5), player);
     */
    public static void sendToClient(ServerToClientHealthPacket msg, ServerPlayer player) {
        // Sends over the given player's own connection, so only that client receives the value.
        CHANNEL6.send(msg, player.connection.getConnection());
    }
}
