/*
 * Carries SyncSunTypePacket from server to client on its own channel, main3. Decoded messages
 * reach the client main thread, which passes them to the packet's handler to update
 * ClientSunState. register must run before sendToClient3.
 */
package net.welvemex.tutorialmod.client.packages;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.SimpleChannel;

public class PostOffice3 {
    /**
     * The accept predicates return true for any version, so clients and servers on different
     * versions still join.
     */
    public static final SimpleChannel CHANNEL3 = ChannelBuilder
            .named(ResourceLocation.fromNamespaceAndPath("happyplantmod", "main3"))
            .networkProtocolVersion(1)
            .clientAcceptedVersions((status, version) -> true)
            .serverAcceptedVersions((status, version) -> true)
            .simpleChannel();

    private static int packetId = 0;

    public static void register() {
        // The first registration on this channel, so it takes id 0 and then bumps packetId.
        CHANNEL3.messageBuilder(SyncSunTypePacket.class, packetId++, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(SyncSunTypePacket::decode)
                .encoder(SyncSunTypePacket::encode)
                .consumerMainThread((msg, ctx) -> {
                    // Already on the main thread here, and the handler still queues its update
                    // with mc.execute.
                    SyncSunTypePacket.handle(msg, Minecraft.getInstance());
                    ctx.setPacketHandled(true);
                })
                .add();
    }

    public static void sendToClient3(SyncSunTypePacket msg, ServerPlayer player) {
        // Targets one player's connection.
        CHANNEL3.send(msg, player.connection.getConnection());
    }
}
