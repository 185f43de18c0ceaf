// Stand-in for Minecraft (not the real game): a render type (pipeline + state); one instance per name and texture.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.resources.ResourceLocation;

public class RenderType extends RenderStateShard {
    public static final int TRANSIENT_BUFFER_SIZE = 1536;
    private static final Map<String, RenderType> CACHE = new ConcurrentHashMap<>();
    private final RenderPipeline pipeline;
    private final CompositeState state;
    private final int bufferSize;

    protected RenderType(String name, int bufferSize, RenderPipeline pipeline, CompositeState state) {
        super(name);
        this.bufferSize = bufferSize;
        this.pipeline = pipeline;
        this.state = state;
    }

    /**
     * affectsCrumbling and sortOnUpload are ignored here, while Minecraft keeps both flags on the
     * render type it creates.
     */
    public static RenderType create(String name, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, RenderPipeline pipeline, CompositeState state) {
        return new RenderType(name, bufferSize, pipeline, state);
    }

    private static RenderType of(String name, RenderPipeline pipeline, ResourceLocation texture) {
        return CACHE.computeIfAbsent(name + (texture == null ? "" : "|" + texture), k -> create(name, 1536, false, false, pipeline,
                CompositeState.builder().setTextureState(texture == null ? NO_TEXTURE : new TextureStateShard(texture, null, false)).createCompositeState(false)));
    }

    public static RenderType solid() { return of("solid", RenderPipelines.SOLID, null); }
    public static RenderType cutout() { return of("cutout", RenderPipelines.CUTOUT, null); }
    public static RenderType entitySolid(ResourceLocation tex) { return of("entity_solid", RenderPipelines.ENTITY_SOLID, tex); }
    public static RenderType entityCutout(ResourceLocation tex) { return of("entity_cutout", RenderPipelines.ENTITY_CUTOUT, tex); }
    public static RenderType entityCutoutNoCull(ResourceLocation tex) { return of("entity_cutout_no_cull", RenderPipelines.ENTITY_CUTOUT_NO_CULL, tex); }
    public static RenderType guiTextured(ResourceLocation tex) { return of("gui_textured", RenderPipelines.GUI_TEXTURED, tex); }
    public static RenderType celestial(ResourceLocation tex) { return of("celestial", RenderPipelines.CELESTIAL, tex); }

    public Optional<ResourceLocation> texture() { return state.textureState.cutoutTexture(); }

    @Override public String toString() { return "RenderType[" + name + ":" + state.textureState + "]"; }

    public static final class CompositeState {
        final EmptyTextureStateShard textureState;
        private CompositeState(EmptyTextureStateShard textureState) { this.textureState = textureState; }
        public static CompositeStateBuilder builder() { return new CompositeStateBuilder(); }
    }

    public static final class CompositeStateBuilder {
        private EmptyTextureStateShard texture = NO_TEXTURE;
        public CompositeStateBuilder setTextureState(EmptyTextureStateShard t) { texture = t; return this; }
        /**
         * The lightmap, overlay and output states are dropped, and createCompositeState ignores
         * its outline flag; Minecraft's builder keeps all of them.
         */
        public CompositeStateBuilder setLightmapState(LightmapStateShard s) { return this; }
        public CompositeStateBuilder setOverlayState(OverlayStateShard s) { return this; }
        public CompositeStateBuilder setOutputState(OutputStateShard s) { return this; }
        public CompositeState createCompositeState(boolean outline) { return new CompositeState(texture); }
    }
}
