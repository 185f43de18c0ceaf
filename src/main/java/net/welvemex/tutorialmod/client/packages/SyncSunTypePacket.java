/*
 * A one-field message that carries whether the custom sun is on. It stores the flag in
 * ClientSunState on the client thread.
 */
package net.welvemex.tutorialmod.client.packages;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.welvemex.tutorialmod.client.environment.ClientSunState;

public record SyncSunTypePacket(boolean custom) {

    public static void encode(SyncSunTypePacket msg, FriendlyByteBuf buf) {
        // One boolean on the wire, matching readBoolean in decode.
        buf.writeBoolean(msg.custom());
    }

    public static SyncSunTypePacket decode(FriendlyByteBuf buf) {
        return new SyncSunTypePacket(buf.readBoolean());
    }

    public static void handle(SyncSunTypePacket msg, Minecraft mc) {
        // Overwrites the flag with each message. The last packet received wins.
        mc.execute(() -> ClientSunState.set(msg.custom()));
    }
}
