/*
 * Picks a creeper skin from its custom name. At the head of getTextureLocation it reads the name
 * stored in the render state by CreeperRendererExtractMixin and lowercases it. It then matches the
 * whole string against a fixed set of names, each tied to one PNG under the mod's creeper texture
 * folder. On a match it sets the return value, which cancels the vanilla method. On no name or no
 * match it returns without touching the callback, so the vanilla texture is used.
 */
package net.welvemex.tutorialmod.mixins;

import net.minecraft.client.renderer.entity.CreeperRenderer;
import net.minecraft.client.renderer.entity.state.CreeperRenderState;
import net.minecraft.resources.ResourceLocation;
import net.welvemex.tutorialmod.mixin_assesory_files.CreeperRenderStateAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CreeperRenderer.class)
public class CreeperRendererTextureMixin {
    /**
     * Each constant is built once per class load and handed out as the return value; the path
     * strings must match the files under the mod's assets exactly, including the hyphenated
     * rainbow names.
     */
    @Unique
    private static final ResourceLocation GOLD_TEXTURE = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/creeper/gold_creeper.png");

    @Unique
    private static final ResourceLocation CANDY_TEXTURE = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/creeper/candy_creeper.png");

    @Unique
    private static final ResourceLocation AUTUMN_TEXTURE = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/creeper/autumn_creeper.png");

    @Unique
    private static final ResourceLocation GHOST_TEXTURE = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/creeper/ghost_creeper.png");

    @Unique
    private static final ResourceLocation LAVA_TEXTURE = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/creeper/lava_creeper.png");

    @Unique
    private static final ResourceLocation SPONGE_TEXTURE = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/creeper/sponge_creeper.png");

    @Unique
    private static final ResourceLocation YELLOW_TEXTURE = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/creeper/yellow_creeper.png");

    @Unique
    private static final ResourceLocation DIAMOND_TEXTURE = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/creeper/diamond_creeper.png");

    @Unique
    private static final ResourceLocation ENDER_TEXTURE = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/creeper/ender_creeper.png");

    @Unique
    private static final ResourceLocation GHOST2_TEXTURE = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/creeper/ghost_creeper2.png");

    @Unique
    private static final ResourceLocation RAINBOW_TEXTURE = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/creeper/rainbow-creeper.png");

    @Unique
    private static final ResourceLocation RAINBOW2_TEXTURE = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/creeper/rainbow-creeper2.png");

    @Unique
    private static final ResourceLocation ROBOT_TEXTURE = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/creeper/robot_creeper.png");

    @Unique
    private static final ResourceLocation SNOW_TEXTURE = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/creeper/snow_creeper.png");

    @Unique
    private static final ResourceLocation PRESTON_TEXTURE = ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/creeper/preston_creeper.png");



    @Inject(method = "getTextureLocation", at = @At(value = "HEAD"), cancellable = true)
    private void injectCreeperTexture(CreeperRenderState renderState, CallbackInfoReturnable<ResourceLocation> cir) {
        String name = ((CreeperRenderStateAccessor)renderState).getCustomNameTag();
        // Creepers without a custom name keep their vanilla texture.
        if (name == null) {
            return;
        }
        // Lowercasing makes the match case-insensitive: "Gold", "GOLD" and "gold" all pick the
        // gold skin. Extra spaces, as in "gold ", still fail to match.
        String type = name.toLowerCase();
        // The switch compares whole strings, so "ghost2" and "ghost" are separate cases, and a
        // name like "golden" matches nothing and falls through without a result.
        switch(type){
            case "gold":
                // setReturnValue on a cancellable callback ends getTextureLocation with this
                // value, and vanilla code after the injection point does not run.
                cir.setReturnValue(GOLD_TEXTURE);
                break;
            case "candy":
                cir.setReturnValue(CANDY_TEXTURE);
                break;
            case "autumn":
                cir.setReturnValue(AUTUMN_TEXTURE);
                break;
            case "ghost":
                cir.setReturnValue(GHOST_TEXTURE);
                break;
            case "lava":
                cir.setReturnValue(LAVA_TEXTURE);
                break;
            case "sponge":
                cir.setReturnValue(SPONGE_TEXTURE);
                break;
            case "yellow":
                cir.setReturnValue(YELLOW_TEXTURE);
                break;
            case "diamond":
                cir.setReturnValue(DIAMOND_TEXTURE);
                break;
            case "ender":
                cir.setReturnValue(ENDER_TEXTURE);
                break;
            // The second ghost and rainbow variants are reached only by the exact names ending in
            // "2".
            case "ghost2":
                cir.setReturnValue(GHOST2_TEXTURE);
                break;
            case "rainbow":
                cir.setReturnValue(RAINBOW_TEXTURE);
                break;
            case "rainbow2":
                cir.setReturnValue(RAINBOW2_TEXTURE);
                break;
            case "robot":
                cir.setReturnValue(ROBOT_TEXTURE);
                break;
            case "snow":
                cir.setReturnValue(SNOW_TEXTURE);
                break;
            case "preston":
                cir.setReturnValue(PRESTON_TEXTURE);
                break;
        }
    }
}
