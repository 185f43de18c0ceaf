/*
 * Swaps the texture of the Ender Dragon's main body layer based on the dragon's name. Every
 * getBuffer call inside EnderDragonRenderer.render is redirected here, and only calls asking for
 * the shadowed RENDER_TYPE are considered. The entity comes from
 * DragonRenderContext.CURRENT_DRAGON, which TellTheRenderStateMixin sets in extractRenderState and
 * removes at the end of render, so extraction has to run first. A dragon named exactly
 * GoldenDragon or SilverDragon gets a cutout, no-cull buffer for its own texture; everything else
 * gets the buffer it asked for.
 */
package net.welvemex.tutorialmod.mixins;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EnderDragonRenderer;
import net.minecraft.client.renderer.entity.state.EnderDragonRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.welvemex.tutorialmod.mixin_assesory_files.DragonRenderContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(EnderDragonRenderer.class)
public class TellTheRenderMixin {

    // Texture for the Golden Dragon
    private static final ResourceLocation GOLD_DRAGON_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/dragon/golden_dragon.png");

    private static final ResourceLocation SILVER_DRAGON_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/dragon/silver_dragon.png");

    // Pulls in the RENDER_TYPE
    @Shadow
    private static RenderType RENDER_TYPE;

    @Redirect(
            method = "render",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/renderer/MultiBufferSource;getBuffer(Lnet/minecraft/client/renderer/RenderType;)Lcom/mojang/blaze3d/vertex/VertexConsumer;"
            )
    )
    private VertexConsumer redirectGetBufferForDragonLayer(MultiBufferSource buffer, RenderType original, EnderDragonRenderState state) {
        // This is a reference comparison, so only the exact RENDER_TYPE instance matches and
        // buffers for any other render type pass straight through.
        if (original == RENDER_TYPE) {
            EnderDragon dragon = DragonRenderContext.CURRENT_DRAGON.get();
            if (dragon != null) {
                System.out.println("[Render] Dragon is none-null");
            } else {
                System.out.println("[Render] Dragon is null");
            }
            // Check for Gold Dragon name & apply texture
            if (dragon != null && "GoldenDragon".equals(dragon.getName().getString())) {
                RenderType goldType = RenderType.entityCutoutNoCull(GOLD_DRAGON_TEXTURE);
                System.out.println("[Render] GoldenDragon texture applied");
                return buffer.getBuffer(goldType);
            }
            if (dragon != null && "SilverDragon".equals(dragon.getName().getString())) {
                RenderType silverType = RenderType.entityCutoutNoCull(SILVER_DRAGON_TEXTURE);
                System.out.println("[Render] SilverDragon texture applied");
                return buffer.getBuffer(silverType);
            }
        }
        // Default behavior for all other dragons
        return buffer.getBuffer(original);
    }
}
