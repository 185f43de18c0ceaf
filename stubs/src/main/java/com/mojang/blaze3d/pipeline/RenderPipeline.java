// Stand-in for Minecraft (not the real game): a named render pipeline.
package com.mojang.blaze3d.pipeline;

/**
 * Holds only a name; Minecraft's RenderPipeline also carries shaders and render state.
 */
public record RenderPipeline(String name) {}
