/*
 * Iron golem renderer that keeps vanilla's model, animation and layers but gives every golem it
 * draws the obsidian golem texture.
 */
package net.welvemex.tutorialmod.block.entity.children.golem;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.IronGolemRenderer;
import net.minecraft.client.renderer.entity.state.IronGolemRenderState;
import net.minecraft.resources.ResourceLocation;

public class ObsidianGolemRenderer extends IronGolemRenderer {

    public ObsidianGolemRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation getTextureLocation(IronGolemRenderState state) {
        // Ignores the render state entirely. The path is under the happyplantmod namespace, not
        // tutorialmod, so the image must sit in that namespace's textures/entity/golem folder.
        return ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/golem/obsidian_golem.png");
    }
}
