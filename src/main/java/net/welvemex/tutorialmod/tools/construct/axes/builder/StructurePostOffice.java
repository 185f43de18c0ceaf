/*
 * Sets up the structure network channel and its one client-to-server message, which asks the
 * server to place a named structure. register must run before any sendToServer call. The handler
 * runs on the server main thread and passes the sender and the name to SummonStructureHandler.
 */
package net.welvemex.tutorialmod.tools.construct.axes.builder;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public class StructurePostOffice {
    public static final SimpleChannel CHANNEL7 = ChannelBuilder.named(
                    ResourceLocation.fromNamespaceAndPath("happyplantmod", "structure"))
            .networkProtocolVersion(1)
            .clientAcceptedVersions((s, v) -> true)
            .serverAcceptedVersions((s, v) -> true)
            .simpleChannel();


    /**
     * Message ids are handed out from this counter, starting at 0 for SummonStructurePacket.
     */
    private static int id = 0;

    public static void register() {
        CHANNEL7.messageBuilder(
                        SummonStructurePacket.class,
                        id++,
                        NetworkDirection.PLAY_TO_SERVER
                )
                .decoder(SummonStructurePacket::decode)
                .encoder(SummonStructurePacket::encode)
                .consumerMainThread((msg, context) -> {
                    ServerPlayer player = context.getSender();
                    // Only a message with a known sending player is acted on; the packet is marked
                    // handled either way.
                    if (player != null) {
                        SummonStructureHandler.handleSummon(player, msg.structure());
                    }
                    context.setPacketHandled(true);
                })
                .add();
    }



    public static void sendToServer(SummonStructurePacket msg) {
        // Encodes the message with SummonStructurePacket.encode and sends it to the connected
        // server.
        CHANNEL7.send(msg, PacketDistributor.SERVER.noArg());
    }
}
