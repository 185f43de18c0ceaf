/*
 * Draws boats with BoatRenderer unchanged, using whichever model layer the caller passes in for
 * the boat model.
 */
package net.welvemex.tutorialmod.block.entity.boat;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class IronBoatRenderer extends BoatRenderer {

    public IronBoatRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) {
        super(context, layer);
    }
}
