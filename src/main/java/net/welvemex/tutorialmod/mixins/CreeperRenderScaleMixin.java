/*
 * Resizes creepers by name tag. The name is read from the render state, where
 * CreeperRendererExtractMixin stores it. The added scale runs at the tail of the renderer's scale
 * method.
 */
package net.welvemex.tutorialmod.mixins;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.CreeperRenderer;
import net.minecraft.client.renderer.entity.state.CreeperRenderState;
import net.welvemex.tutorialmod.mixin_assesory_files.CreeperRenderStateAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CreeperRenderer.class)
public class CreeperRenderScaleMixin {
    @Inject(method = "scale", at = @At("TAIL"))
    private void injectBabyScale(CreeperRenderState renderState, PoseStack poseStack, CallbackInfo ci) {
        //injects scale for the renderer
        String name = ((CreeperRenderStateAccessor)renderState).getCustomNameTag();

        // The match ignores case, so "Baby" or "BOSS" both count. The scale multiplies whatever
        // scale was already applied, and a null name, when there is no custom name, skips both
        // branches.
        if(name != null && name.equalsIgnoreCase("baby")) {
            poseStack.scale(0.6f, 0.6f, 0.6f);
        }
        if(name != null && name.equalsIgnoreCase("boss")) {
            poseStack.scale(3.0f, 3.0f, 3.0f);
        }
    }
}
