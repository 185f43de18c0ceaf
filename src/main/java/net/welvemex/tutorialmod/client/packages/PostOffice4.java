/*
 * Carries SyncCloudTypePacket from server to client on channel main4. The client handler stores
 * the cloud flag and asks the cloud renderer to rebuild. register must run before sendToClient4.
 */
package net.welvemex.tutorialmod.client.packages;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.SimpleChannel;

public class PostOffice4 {
    /**
     * Version 1 with accept-all predicates, matching the other three channels.
     */
    public static final SimpleChannel CHANNEL4 = ChannelBuilder.named(ResourceLocation.fromNamespaceAndPath("happyplantmod", "main4"))
            .networkProtocolVersion(1).clientAcceptedVersions((s,v)->true).serverAcceptedVersions((s,v)->true).simpleChannel();

    private static int id = 0;

    public static void register() {
        // The builder sets encoder before decoder here; the order of these builder calls does not
        // change the wire format.
        CHANNEL4.messageBuilder(SyncCloudTypePacket.class, id++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(SyncCloudTypePacket::encode)
                .decoder(SyncCloudTypePacket::decode)
                .consumerMainThread((msg, ctx) -> {
                    SyncCloudTypePacket.handle(msg, Minecraft.getInstance());
                    ctx.setPacketHandled(true);
                })
                .add();
    }

    public static void sendToClient4(SyncCloudTypePacket msg, ServerPlayer player) {
        // Only this player's client receives the cloud type.
        CHANNEL4.send(msg, player.connection.getConnection());
    }
}
