/*
 * Lets chickens named gold, candy or yellow, in any case, render with a custom texture. When the
 * render state is filled, a matching name is moved into the chicken's persistent data under "skin"
 * and the visible name is cleared. The stored value is copied into the render state through
 * ChickenRenderStateAccessor, and getTextureLocation reads it back to swap the texture.
 */
package net.welvemex.tutorialmod.mixins;

import net.minecraft.client.renderer.entity.state.ChickenRenderState;
import net.minecraft.world.entity.animal.Chicken;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@org.spongepowered.asm.mixin.Mixin(net.minecraft.client.renderer.entity.ChickenRenderer.class)
public abstract class ChickenSkinMixin {

    @org.spongepowered.asm.mixin.Unique
    private static final net.minecraft.resources.ResourceLocation GOLD_CHICKEN =
            net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/chicken/chicken_gold.png");

    @org.spongepowered.asm.mixin.Unique
    private static final net.minecraft.resources.ResourceLocation CANDY_CHICKEN =
            net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/chicken/candy_chicken.png");

    @org.spongepowered.asm.mixin.Unique
    private static final net.minecraft.resources.ResourceLocation YELLOW_CHICKEN =
            net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/chicken/yellow_chicken.png");

    // Inject skin name into render state
    @org.spongepowered.asm.mixin.injection.Inject(
            method = "extractRenderState",
            at = @org.spongepowered.asm.mixin.injection.At("TAIL")
    )
    private void injectSkin(
            Chicken chicken,
            ChickenRenderState state,
            float partialTicks,
            CallbackInfo ci
    ) {

        // ------------------------------------------------------------
        // 🔥 SKIN ANCHOR (stored in persistent data)
        // ------------------------------------------------------------

        // if chicken HAS custom name → consume it into private storage and remove visible tag
        if (chicken.hasCustomName()) {
            // The name is lower-cased so "Gold" or "GOLD" match. Any other name is left as it is,
            // and the chicken keeps the vanilla texture.
            String name = chicken.getName().getString().toLowerCase();

            if (name.equals("gold") || name.equals("candy") || name.equals("yellow")) {
                chicken.getPersistentData().putString("skin", name);
                // Clearing the name means this branch runs only once for the chicken; later frames
                // only read the stored value.
                chicken.setCustomName(null);
            }
        }

        // read stored skin (even if name was removed)
        String skin = chicken.getPersistentData().getString("skin").orElse("");

        // bridge data to render thread
        ((net.welvemex.tutorialmod.mixin_assesory_files.ChickenRenderStateAccessor)state).setSkin(skin);
    }

    /**
     * Runs before vanilla picks the texture. An empty skin, which is what chickens without a
     * stored value get, returns early and keeps the vanilla texture.
     */
    @org.spongepowered.asm.mixin.injection.Inject(
            method = "getTextureLocation",
            at = @org.spongepowered.asm.mixin.injection.At("HEAD"),
            cancellable = true
    )
    private void injectChickenTexture(
            ChickenRenderState state,
            CallbackInfoReturnable<net.minecraft.resources.ResourceLocation> cir
    ) {

        String skin = ((net.welvemex.tutorialmod.mixin_assesory_files.ChickenRenderStateAccessor)state).getSkin();

        if (skin == null || skin.isEmpty()) {
            // no custom skin → vanilla texture
            return;
        }

        // Any other stored string matches no case and also falls back to vanilla.
        switch (skin) {
            case "gold" -> cir.setReturnValue(GOLD_CHICKEN);
            case "candy" -> cir.setReturnValue(CANDY_CHICKEN);
            case "yellow" -> cir.setReturnValue(YELLOW_CHICKEN);
        }
    }
}
