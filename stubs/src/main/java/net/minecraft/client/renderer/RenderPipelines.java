// Stand-in for Minecraft (not the real game): the named render pipelines.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderPipeline;

/**
 * Each pipeline here carries only a name, unlike Minecraft's, which are built with shaders, vertex
 * format and blend state.
 */
public class RenderPipelines {
    public static final RenderPipeline SOLID = new RenderPipeline("solid");
    public static final RenderPipeline CUTOUT = new RenderPipeline("cutout");
    public static final RenderPipeline ENTITY_SOLID = new RenderPipeline("entity_solid");
    public static final RenderPipeline ENTITY_CUTOUT = new RenderPipeline("entity_cutout");
    public static final RenderPipeline ENTITY_CUTOUT_NO_CULL = new RenderPipeline("entity_cutout_no_cull");
    public static final RenderPipeline GUI_TEXTURED = new RenderPipeline("gui_textured");
    public static final RenderPipeline CELESTIAL = new RenderPipeline("celestial");
    public static final RenderPipeline END_SKY = new RenderPipeline("end_sky");
}
