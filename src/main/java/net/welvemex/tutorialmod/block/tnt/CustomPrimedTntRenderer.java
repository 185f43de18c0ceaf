package net.welvemex.tutorialmod.block.tnt;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.TntRenderer;

// Vanilla TNT rendering draws the block state CustomPrimedTnt sets (green, blue or orange TNT)
public class CustomPrimedTntRenderer extends TntRenderer {

    public CustomPrimedTntRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
