/*
 * Renders squids with the vanilla adult and baby squid models but always with the yellow squid
 * texture.
 */
package net.welvemex.tutorialmod.client.renderer.mobrenderers;

import net.minecraft.client.model.SquidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SquidRenderer;
import net.minecraft.client.renderer.entity.state.SquidRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Squid;

public class YellowSquidRenderer extends SquidRenderer<Squid> {

    public YellowSquidRenderer(EntityRendererProvider.Context context) {
        // The second model is baked from the baby squid layer and the first from the adult one.
        super(context, new SquidModel(context.bakeLayer(ModelLayers.SQUID)), new SquidModel(context.bakeLayer(ModelLayers.SQUID_BABY)));
    }

    @Override
    public ResourceLocation getTextureLocation(SquidRenderState state) {
        // The state is ignored, so babies and adults share this one texture.
        return ResourceLocation.fromNamespaceAndPath("happyplantmod", "textures/entity/squid/yellow_squid.png");
    }
}
