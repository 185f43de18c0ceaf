/*
 * Brackets each dragon render with the entity it belongs to. The head of extractRenderState stores
 * the dragon in DragonRenderContext.CURRENT_DRAGON, and the tail of render removes it. This lets
 * the getBuffer redirect in TellTheRenderMixin read the entity in between.
 */
package net.welvemex.tutorialmod.mixins;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EnderDragonRenderer;
import net.minecraft.client.renderer.entity.state.EnderDragonRenderState;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.welvemex.tutorialmod.mixin_assesory_files.DragonRenderContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EnderDragonRenderer.class)
public class TellTheRenderStateMixin {

    @Inject(
            method = "extractRenderState",
            at = @At("HEAD")
    )
    private void captureDragonEntity(EnderDragon dragon, EnderDragonRenderState state, float partialTicks, CallbackInfo ci) {
        DragonRenderContext.CURRENT_DRAGON.set(dragon);
    }

    @Inject(
            method = "render",
            at = @At("TAIL")
    )
    private void clearDragonContext(EnderDragonRenderState state, PoseStack poseStack, MultiBufferSource buffer, int packedLight, CallbackInfo ci) {
        // Because the entity is cleared after every render, a getBuffer call with no fresh
        // extraction sees null and falls back to the default texture.
        DragonRenderContext.CURRENT_DRAGON.remove();
    }
}
