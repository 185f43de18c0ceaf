package net.welvemex.tutorialmod.block.entity.children.golem;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.IronGolemRenderer;

public class ObsidianGolemRenderer extends IronGolemRenderer {

    public ObsidianGolemRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
