/*
 * Builds and caches a render type that draws a given texture with the end-sky pipeline, with
 * lightmap and overlay disabled, into the main render target. get is the entry point, and each
 * distinct ResourceLocation gets its own RenderType instance.
 */
package net.welvemex.tutorialmod.client.rendertypes;

import java.util.function.Function;

import net.minecraft.Util;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.TriState;

public class ColoredCelestial {

    /**
     * Util.memoize keys the built type by texture, so later get calls with an equal location
     * return the cached instance instead of building new state.
     */
    private static final Function<ResourceLocation, RenderType> TYPE = Util.memoize(texture -> {
        var state = RenderType.CompositeState.builder()
                .setTextureState(new RenderStateShard.TextureStateShard(texture, TriState.TRUE, false))
                .setLightmapState(RenderStateShard.NO_LIGHTMAP)
                .setOverlayState(RenderStateShard.NO_OVERLAY)
                .setOutputState(RenderType.MAIN_TARGET)
                .createCompositeState(false);

        // Both boolean flags are false here, while EntityCutoutNoCullNoLightMap passes true for
        // the first one.
        return RenderType.create(
                "colored_celestial",
                RenderType.TRANSIENT_BUFFER_SIZE,
                false,
                false,
                RenderPipelines.END_SKY,
                state
        );
    });

    public static RenderType get(ResourceLocation texture) {
        return TYPE.apply(texture);
    }
}
