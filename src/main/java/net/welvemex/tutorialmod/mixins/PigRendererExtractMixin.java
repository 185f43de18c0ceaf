/*
 * Copies a pig's custom name onto its render state once vanilla PigRenderer.extractRenderState has
 * finished. Texture selection later works only from the render state. A pig without a custom name
 * stores null.
 */
package net.welvemex.tutorialmod.mixins;

import net.minecraft.client.renderer.entity.PigRenderer;
import net.minecraft.client.renderer.entity.state.PigRenderState;
import net.minecraft.world.entity.animal.Pig;
import net.welvemex.tutorialmod.mixin_assesory_files.PigRenderStateAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PigRenderer.class)
public class PigRendererExtractMixin {
    @Inject(
            method = "extractRenderState",
            at = @At("TAIL")
    )
    private void injectName(Pig pig, PigRenderState state, float partialTicks, CallbackInfo ci) {
        ((PigRenderStateAccessor) state)
                .setCustomNameTag(pig.hasCustomName() ? pig.getName().getString() : null);
    }
}
