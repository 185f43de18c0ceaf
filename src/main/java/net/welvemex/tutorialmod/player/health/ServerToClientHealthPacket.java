/*
 * Carries the server's thirst value to one client as a single int. handle stores it in both
 * ClientHealth and DayTimeTracker.flaskCount, so both read the same number after each packet.
 */
package net.welvemex.tutorialmod.player.health;

import net.minecraft.network.FriendlyByteBuf;
import net.welvemex.tutorialmod.client.DayTimeTracker;

public record ServerToClientHealthPacket(int thirst) {

    public static void encode(ServerToClientHealthPacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.thirst());
    }

    public static ServerToClientHealthPacket decode(FriendlyByteBuf buf) {
        return new ServerToClientHealthPacket(buf.readInt());
    }

    public static void handle(ServerToClientHealthPacket msg) {
        // Update client-side data here
        ClientHealth.setThirst(msg.thirst());
        DayTimeTracker.flaskCount = msg.thirst();
    }
}
