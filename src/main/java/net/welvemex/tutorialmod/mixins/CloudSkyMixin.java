/*
 * Changes which cloud image the renderer's prepare step reads. It intercepts the
 * ResourceManager.open call inside prepare and opens either the pink texture or the default clouds
 * texture, depending on ClientCloudState.usePinkClouds() at that moment. The result therefore
 * follows the setting as it stood when prepare ran.
 */
package net.welvemex.tutorialmod.mixins;

import com.mojang.logging.LogUtils;

import java.io.InputStream;
import java.util.Optional;

import net.minecraft.client.renderer.CloudRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;
import net.welvemex.tutorialmod.client.environment.ClientCloudState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(CloudRenderer.class)
public abstract class CloudSkyMixin {
    @Unique
    private static final ResourceLocation CUSTOM_CLOUDS =
            ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/environment/clouds_pink.png");

    @Unique
    private static final ResourceLocation VANILLA = ResourceLocation.withDefaultNamespace("textures/environment/clouds.png");

    @Shadow
    protected abstract void apply(
            Optional<CloudRenderer.TextureData> textureData,
            ResourceManager resourceManager,
            ProfilerFiller profiler
    );
    @Redirect(
            method = "prepare",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/server/packs/resources/ResourceManager;open(Lnet/minecraft/resources/ResourceLocation;)Ljava/io/InputStream;"
            )
    )
    private InputStream redirectCloudTexture(ResourceManager manager, ResourceLocation original) throws Exception{
        // These info lines are written on every intercepted open, so each prepare run adds two log
        // entries.
        LogUtils.getLogger().info("Entered Exception");
        if (ClientCloudState.usePinkClouds()) {
            LogUtils.getLogger().info("Passed test");
            // The location prepare asked for is ignored; only the current pink state picks the
            // file.
            return manager.open(CUSTOM_CLOUDS);
        }
        LogUtils.getLogger().info("Failed test");
        return manager.open(VANILLA);
    }

}
