/*
 * Reuses GoldenChestEntityRenderer with the giant chest texture and a factor of 2.0 passed to its
 * constructor.
 */
package net.welvemex.tutorialmod.client.renderer.children;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class GiantChestEntityRenderer extends GoldenChestEntityRenderer {
    public GiantChestEntityRenderer(BlockEntityRendererProvider.Context context) {
        super(context, ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/block/giant_chest.png"), 2.0F);
    }
}
