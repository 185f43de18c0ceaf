/*
 * Same pattern as PostOffice, on a separate channel named main2 that carries SyncRGBPacket from
 * server to client. The mod's setup must call register before sendToClient2 is used.
 */
package net.welvemex.tutorialmod.client.packages;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.SimpleChannel;

public class PostOffice2 {
    /**
     * Version 1. Any peer version is accepted on either side, so this channel never rejects a
     * connection on version grounds.
     */
    public static final SimpleChannel CHANNEL2 = ChannelBuilder
            .named(ResourceLocation.fromNamespaceAndPath("happyplantmod", "main2"))
            .networkProtocolVersion(1)
            .clientAcceptedVersions((status, version) -> true)
            .serverAcceptedVersions((status, version) -> true)
            .simpleChannel();

    /**
     * A counter separate from the other PostOffice classes, so SyncRGBPacket gets id 0 on this
     * channel.
     */
    private static int packetId = 0;

    public static void register() {
        // Client <- Server
        CHANNEL2.messageBuilder(SyncRGBPacket.class, packetId++, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(SyncRGBPacket::decode)
                .encoder(SyncRGBPacket::encode)
                .consumerMainThread((msg, ctx) -> {
                    // Called on the client main thread once decode has rebuilt the message.
                    SyncRGBPacket.handle(msg, Minecraft.getInstance());
                    ctx.setPacketHandled(true);
                })
                .add();
    }

    // Send from server to player
    public static void sendToClient2(SyncRGBPacket msg, ServerPlayer player) {
        // Reaches only the given player's client.
        CHANNEL2.send(msg, player.connection.getConnection());
    }
}
