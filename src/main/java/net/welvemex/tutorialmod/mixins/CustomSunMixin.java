/*
 * Redirects the getBuffer call in the sky renderer's renderSun, so the sun can be drawn with a
 * custom texture instead of the vanilla one.
 */
package net.welvemex.tutorialmod.mixins;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.SkyRenderer;
import net.minecraft.resources.ResourceLocation;
import net.welvemex.tutorialmod.client.environment.ClientSunState;
import net.welvemex.tutorialmod.client.rendertypes.ColoredCelestial;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(SkyRenderer.class)
public class CustomSunMixin {
    @Unique
    private static final ResourceLocation CUSTOM_SUN = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/environment/custom_sun.png");

    // draws the sun with the custom texture while $set sun is on
    @Redirect(method = "renderSun", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/renderer/MultiBufferSource;getBuffer(Lnet/minecraft/client/renderer/RenderType;)Lcom/mojang/blaze3d/vertex/VertexConsumer;"))
    private VertexConsumer happyplantmod$customSun(MultiBufferSource buffers, RenderType original) {
        // ClientSunState is checked on every redirected call, so a toggle applies to the next sun
        // drawn; when it is off, the vanilla render type passes through unchanged.
        return buffers.getBuffer(ClientSunState.useCustomSun() ? ColoredCelestial.get(CUSTOM_SUN) : original);
    }
}
