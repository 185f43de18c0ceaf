/*
 * Drops the world border initialization packet whenever the client's current level is not the
 * overworld, so the client keeps its existing border there. In the overworld, or before a level
 * exists, vanilla handling runs as usual.
 */
package net.welvemex.tutorialmod.mixins;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.game.ClientboundInitializeBorderPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientPacketListener.class)
public abstract class ClientBorderPacketMixin {

    @Shadow private ClientLevel level;

    @Inject(method = "handleInitializeBorder", at = @At("HEAD"), cancellable = true)
    private void tutorialmod$ignoreOverworldBorderPacket(ClientboundInitializeBorderPacket packet, CallbackInfo ci) {
        // With no level yet there is no dimension to test, so the packet is handled normally.
        if (this.level == null) {
            return;
        }

        ResourceKey<Level> dimension = this.level.dimension();
        if (dimension != Level.OVERWORLD) {
            System.out.println("[ClientBorder] Ignored overworld border packet in " + dimension.location());
            ci.cancel();
        }
    }
}
