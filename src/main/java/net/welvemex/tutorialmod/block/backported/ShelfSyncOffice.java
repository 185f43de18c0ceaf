/*
 * Sets up two Forge channels for shelf sync, one for client-to-server requests and one for
 * server-to-client contents, plus helpers that send on them. register() must run before any send,
 * since it attaches the codecs and handlers; both handlers run on the main thread and mark their
 * packet handled.
 */
package net.welvemex.tutorialmod.block.backported;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public class ShelfSyncOffice {

	/**
	 * The version checks on both sides accept whatever version the peer reports.
	 */
	public static final SimpleChannel CHANNEL18 = ChannelBuilder
			.named(ResourceLocation.fromNamespaceAndPath("happyplantmod", "shelf_sync1")).networkProtocolVersion(1)
			.clientAcceptedVersions((status, version) -> true).serverAcceptedVersions((status, version) -> true)
			.simpleChannel();
	
	public static final SimpleChannel CHANNEL19 = ChannelBuilder
			.named(ResourceLocation.fromNamespaceAndPath("happyplantmod", "shelf_sync2")).networkProtocolVersion(1)
			.clientAcceptedVersions((status, version) -> true).serverAcceptedVersions((status, version) -> true)
			.simpleChannel();

	/**
	 * One counter feeds both channels, so the request message gets id 0 and the sync message gets
	 * id 1.
	 */
	private static int id = 0;

	public static void register() {
		
		// Client -> Server
		 CHANNEL18
		 	.messageBuilder(ShelfRequestPacket.class, id++, NetworkDirection.PLAY_TO_SERVER)
		 	.decoder(ShelfRequestPacket::decode)
		 	.encoder(ShelfRequestPacket::encode)
		 	.consumerMainThread((msg, context) ->
		 	{
		 		ServerPlayer player = context.getSender();
		 		// A packet with no sender player is ignored but still marked handled.
		 		if (player != null) 
		 		{
		 			ShelfRequestHandler.handle(msg, player);
		 		}
		 		context.setPacketHandled(true);
		 	})
		 	.add();
	
		 
		 // Server -> Client
		 
		 CHANNEL19.messageBuilder(ShelfSyncPacket.class, id++, NetworkDirection.PLAY_TO_CLIENT)
		 .decoder(ShelfSyncPacket::decode)
		 .encoder(ShelfSyncPacket::encode)
		 .consumerMainThread((msg,context) -> 
		 {
			 // Runs the handler only on a physical client, so the client-only handler class is not
			 // touched on a dedicated server.
			 DistExecutor.unsafeRunWhenOn(Dist.CLIENT, 
					 () -> () -> ShelfSyncPacketHandler.handle(msg)); 
			 context.setPacketHandled(true) ;
		 })
		 .add();
		
	}
	
	// Client -> Server
	public static void sendToServer(ShelfRequestPacket msg) {
		CHANNEL18.send(msg, PacketDistributor.SERVER.noArg());
	}
	
	
	// server -> spezieller Client
	public static void sendToClient(ShelfSyncPacket msg, 
			ServerPlayer player) {
		CHANNEL19.send(msg, player.connection.getConnection());
	}
	
	
	// server -> alle Clients, die den Chunk verfolgen
	public static void sendToTracking(ShelfSyncPacket msg,
			ServerLevel level,
			BlockPos pos) {
		// Sends to every client tracking the chunk that holds pos.
		LevelChunk chunk = level.getChunkAt(pos);
		CHANNEL19.send(msg, PacketDistributor.TRACKING_CHUNK.with(chunk));
	}
	
}
