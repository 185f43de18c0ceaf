/*
 * Overrides the pig texture based on the name that the extraction mixin put on the render state.
 * It runs at the head of getTextureLocation. For a recognised name it sets the return value, which
 * cancels the vanilla lookup. Any other name, or no name, returns without touching cir, so vanilla
 * picks the texture.
 */
package net.welvemex.tutorialmod.mixins;

import net.minecraft.client.renderer.entity.PigRenderer;
import net.minecraft.client.renderer.entity.state.PigRenderState;
import net.minecraft.resources.ResourceLocation;
import net.welvemex.tutorialmod.mixin_assesory_files.PigRenderStateAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PigRenderer.class)
public class PigRendererTextureMixin {

    @Unique
    private static final ResourceLocation GOLD_PIG = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/pig/pig_cyan.png");

    @Unique
    private static final ResourceLocation CANDY_PIG = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/pig/pig_green.png");

    @Inject(
            method = "getTextureLocation",
            at = @At("HEAD"),
            cancellable = true
    )
    private void injectPigTexture(PigRenderState state, CallbackInfoReturnable<ResourceLocation> cir) {

            String name = ((PigRenderStateAccessor) state).getCustomNameTag();

            // A pig with no name keeps the vanilla texture, and null never reaches toLowerCase
            // below.
            if (name == null) return;

            // Matching ignores case: a pig named "GOLD" or "Gold" lowers to "gold" and gets
            // GOLD_PIG. Unlisted names match no case and fall through.
            switch (name.toLowerCase()) {
                case "gold" -> cir.setReturnValue(GOLD_PIG);
                case "candy" -> cir.setReturnValue(CANDY_PIG);
            }

    }
}
