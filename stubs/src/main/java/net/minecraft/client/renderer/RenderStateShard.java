// Stand-in for Minecraft (not the real game): one piece of render state, by name.
package net.minecraft.client.renderer;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.TriState;

public abstract class RenderStateShard {
    protected final String name;

    protected RenderStateShard(String name) { this.name = name; }

    public static final LightmapStateShard NO_LIGHTMAP = new LightmapStateShard(false);
    public static final OverlayStateShard NO_OVERLAY = new OverlayStateShard(false);
    public static final OutputStateShard MAIN_TARGET = new OutputStateShard("main_target");
    public static final EmptyTextureStateShard NO_TEXTURE = new EmptyTextureStateShard();

    @Override public String toString() { return name; }

    public static class EmptyTextureStateShard extends RenderStateShard {
        public EmptyTextureStateShard() { super("no_texture"); }
        protected Optional<ResourceLocation> cutoutTexture() { return Optional.empty(); }
    }

    public static class TextureStateShard extends EmptyTextureStateShard {
        private final ResourceLocation texture;
        /**
         * The blur and mipmap arguments are ignored in this stub, while Minecraft's texture shard
         * applies them when it sets up the texture.
         */
        public TextureStateShard(ResourceLocation texture, TriState blur, boolean mipmap) { this.texture = texture; }
        @Override protected Optional<ResourceLocation> cutoutTexture() { return Optional.of(texture); }
        @Override public String toString() { return "texture[" + texture + "]"; }
    }

    public static class LightmapStateShard extends RenderStateShard {
        public LightmapStateShard(boolean on) { super(on ? "lightmap" : "no_lightmap"); }
    }

    public static class OverlayStateShard extends RenderStateShard {
        public OverlayStateShard(boolean on) { super(on ? "overlay" : "no_overlay"); }
    }

    public static class OutputStateShard extends RenderStateShard {
        public OutputStateShard(String name) { super(name); }
    }
}
