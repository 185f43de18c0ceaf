/*
 * Sets up a network channel that carries SyncCoinsPacket from server to client and a helper to
 * send it to one player. register must run before any send, and both sides must register in the
 * same order.
 */
package net.welvemex.tutorialmod.client.packages;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.SimpleChannel;

public class PostOffice {
    /**
     * The channel is named happyplantmod:main with version 1. Both accept predicates return true,
     * so a peer connects whatever version it reports.
     */
    public static final SimpleChannel CHANNEL = ChannelBuilder
            .named(ResourceLocation.fromNamespaceAndPath("happyplantmod", "main"))
            .networkProtocolVersion(1)
            .clientAcceptedVersions((status, version) -> true)
            .serverAcceptedVersions((status, version) -> true)
            .simpleChannel();

    /**
     * Ids are handed out in registration order, starting at 0 for SyncCoinsPacket.
     */
    private static int packetId = 0;

    public static void register() {
        // Client <- Server
        CHANNEL.messageBuilder(SyncCoinsPacket.class, packetId++, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(SyncCoinsPacket::decode)
                .encoder(SyncCoinsPacket::encode)
                .consumerMainThread((msg, ctx) -> {
                    // Runs on the client main thread and hands the message to the packet's own
                    // handler.
                    SyncCoinsPacket.handle(msg, Minecraft.getInstance());
                    // Marks the message as handled for the network layer.
                    ctx.setPacketHandled(true);
                })
                .add();
    }

    // Send from server to player
    public static void sendToClient(SyncCoinsPacket msg, ServerPlayer player) {
        // Sends over the player's connection, so only that player's client receives it.
        CHANNEL.send(msg, player.connection.getConnection());
    }
}
