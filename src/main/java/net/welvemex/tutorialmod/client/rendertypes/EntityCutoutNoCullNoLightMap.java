/*
 * Builds and caches render types that draw a texture through the no-cull entity cutout pipeline,
 * with lightmap and overlay disabled, into the main render target. The cache is keyed by texture
 * and a boolean. get always passes true, so callers get one cached type per texture.
 */
package net.welvemex.tutorialmod.client.rendertypes;

import java.util.function.BiFunction;

import net.minecraft.Util;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.TriState;

public class EntityCutoutNoCullNoLightMap {
    /**
     * The memoized function is keyed by the (texture, flag) pair, so true and false give separate
     * cached types.
     */
    private static final BiFunction<ResourceLocation, Boolean, RenderType> TYPE = Util.memoize((texture, affectsCrumbling) -> {
        var state = RenderType.CompositeState.builder()
                .setTextureState(new RenderStateShard.TextureStateShard(texture, TriState.FALSE, false))
                .setLightmapState(RenderStateShard.NO_LIGHTMAP)
                .setOverlayState(RenderStateShard.NO_OVERLAY)
                .setOutputState(RenderType.MAIN_TARGET)
                .createCompositeState(affectsCrumbling);

        return RenderType.create(
                "entity_cutout_no_cull_fullbright",
                RenderType.TRANSIENT_BUFFER_SIZE,
                true,
                false,
                RenderPipelines.ENTITY_CUTOUT_NO_CULL,
                state
        );
    });

    /**
     * get fixes the flag to true, which makes the false variant unreachable through this method.
     */
    public static RenderType get(ResourceLocation location) {
        return TYPE.apply(location, true);
    }
}
