/*
 * Iron golem renderer that keeps vanilla's model and layers but swaps the texture for the red
 * stone golem image.
 */
package net.welvemex.tutorialmod.block.entity.children.golem;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.IronGolemRenderer;
import net.minecraft.client.renderer.entity.state.IronGolemRenderState;
import net.minecraft.resources.ResourceLocation;

public class RedStoneGolemRenderer extends IronGolemRenderer {

    public RedStoneGolemRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation getTextureLocation(IronGolemRenderState state) {
        // The same texture is returned for every state. It is resolved under the happyplantmod
        // namespace, so the file must live in that namespace's golem texture folder.
        return ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/golem/red_stone_golem.png");
    }
}
