/*
 * Carries one block position and its packed RGB colour to the client, where the handler stores it
 * in ClientRGBData.
 */
package net.welvemex.tutorialmod.client.packages;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.welvemex.tutorialmod.block.uncommon.rgbblock.ClientRGBData;

public record SyncRGBPacket(int x, int y, int z, int rgb) {

    public static void encode(SyncRGBPacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.x());
        buf.writeInt(msg.y());
        buf.writeInt(msg.z());
        buf.writeInt(msg.rgb());
    }

    /**
     * Must read the four ints in the order encode writes them: x, y, z, then rgb.
     */
    public static SyncRGBPacket decode(FriendlyByteBuf buf) {
        return new SyncRGBPacket(buf.readInt(), buf.readInt(), buf.readInt(), buf.readInt());
    }

    public static void handle(SyncRGBPacket msg, Minecraft mc) {
        mc.execute(() -> {
            ClientRGBData.set(new BlockPos(msg.x(), msg.y(), msg.z()), msg.rgb());
        });
    }
}
