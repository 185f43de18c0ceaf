/*
 * A one-field message that carries the player's coin total and stores it in ClientCoinData on the
 * client thread.
 */
package net.welvemex.tutorialmod.client.packages;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.welvemex.tutorialmod.coins.ClientCoinData;

public record SyncCoinsPacket(int coins) {

    public static void encode(SyncCoinsPacket msg, FriendlyByteBuf buf) {
        // Written as a 4-byte int. decode must read it with readInt to stay aligned.
        buf.writeInt(msg.coins());
    }

    public static SyncCoinsPacket decode(FriendlyByteBuf buf) {
        return new SyncCoinsPacket(buf.readInt());
    }

    public static void handle(SyncCoinsPacket msg, Minecraft mc) {
        // The stored value replaces the old total rather than adding to it.
        mc.execute(() -> {
            ClientCoinData.set(msg.coins());
        });
    }
}
