/*
 * Network message carrying one structure name; encode and decode write and read that single UTF
 * string in the same order, and handle passes it to SummonStructureHandler for the given player.
 */
package net.welvemex.tutorialmod.tools.construct.axes.builder;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;

public record SummonStructurePacket(String structure) {

    public static void encode(SummonStructurePacket msg, FriendlyByteBuf buf) {
        buf.writeUtf(msg.structure());
    }

    public static SummonStructurePacket decode(FriendlyByteBuf buf) {
        return new SummonStructurePacket(buf.readUtf());
    }

    public static void handle(SummonStructurePacket msg, ServerPlayer player) {
        SummonStructureHandler.handleSummon(player, msg.structure());
    }
}
