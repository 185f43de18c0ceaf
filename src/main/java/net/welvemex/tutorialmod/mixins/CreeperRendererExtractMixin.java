/*
 * Copies a creeper's custom name into its render state at the end of extractRenderState. The scale
 * and texture mixins later read it from that state.
 */
package net.welvemex.tutorialmod.mixins;

import net.minecraft.client.renderer.entity.CreeperRenderer;
import net.minecraft.client.renderer.entity.state.CreeperRenderState;
import net.minecraft.world.entity.monster.Creeper;
import net.welvemex.tutorialmod.mixin_assesory_files.CreeperRenderStateAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CreeperRenderer.class)
public class CreeperRendererExtractMixin {
    /**
     * Runs after the vanilla extraction. It writes null when there is no custom name, so a stale
     * name is never left in the state.
     */
    @Inject(method = "extractRenderState", at = @At("TAIL"))
    private void injectName(Creeper creeper, CreeperRenderState renderState, float partialTick, CallbackInfo ci) {
        // Grabs name for the renderer
        ((CreeperRenderStateAccessor)renderState).setCustomNameTag(
                creeper.hasCustomName() ? creeper.getName().getString() : null
        );
    }
}
