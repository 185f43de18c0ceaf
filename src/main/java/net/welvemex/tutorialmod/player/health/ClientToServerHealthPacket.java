/*
 * Carries a thirst value from client to server as a single int. PlayerHealthPostOffice calls
 * handle on the server main thread with the sending player, and handle writes the value into that
 * player's ServerHealthTracker entry.
 */
package net.welvemex.tutorialmod.player.health;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.welvemex.tutorialmod.player.health.questionables.ServerHealthTracker;

public record ClientToServerHealthPacket(int thirst) {

    public static void encode(ClientToServerHealthPacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.thirst());
    }

    public static ClientToServerHealthPacket decode(FriendlyByteBuf buf) {
        return new ClientToServerHealthPacket(buf.readInt());
    }

    public static void handle(ClientToServerHealthPacket msg, ServerPlayer player) {
        // Update server logic here
        ServerHealthTracker.get(player).setThirst(msg.thirst());
    }
}
