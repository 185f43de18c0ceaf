/*
 * Minecart renderer that draws carts with MinecartRenderer unchanged, using whichever model layer
 * the caller passes in.
 */
package net.welvemex.tutorialmod.block.minecarts.renderers;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MinecartRenderer;

public class MinecartEntityRenderer2 extends MinecartRenderer {

    public MinecartEntityRenderer2(EntityRendererProvider.Context context, ModelLayerLocation layer) {
        super(context, layer);
    }
}
