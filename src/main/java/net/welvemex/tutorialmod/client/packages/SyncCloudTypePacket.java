/*
 * A one-field message that carries whether clouds should be pink. On the client it stores the flag
 * in ClientCloudState and marks the cloud renderer for a rebuild.
 */
package net.welvemex.tutorialmod.client.packages;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.CloudRenderer;
import net.minecraft.network.FriendlyByteBuf;
import net.welvemex.tutorialmod.client.environment.ClientCloudState;
import net.welvemex.tutorialmod.mixins.CloudRebuildInvoker;

public record SyncCloudTypePacket(boolean pink) {

    public static void encode(SyncCloudTypePacket msg, FriendlyByteBuf buf) {
        // One boolean, read back in the same position by decode.
        buf.writeBoolean(msg.pink());
    }

    public static SyncCloudTypePacket decode(FriendlyByteBuf buf) {
        return new SyncCloudTypePacket(buf.readBoolean());
    }

    public static void handle(SyncCloudTypePacket msg, Minecraft mc) {
        // The state write is queued on the client thread.
        mc.execute(() -> {
            ClientCloudState.set(msg.pink());
        });

        LogUtils.getLogger().info("package is being handled and calls .tutorialmod$markForRebuild()");
        // The cast works only if the CloudRebuildInvoker mixin is applied to CloudRenderer.
        // Otherwise it throws ClassCastException.
        CloudRenderer cloudRenderer = mc.levelRenderer.getCloudRenderer();
        ((CloudRebuildInvoker) cloudRenderer).tutorialmod$markForRebuild();
    }
}
