// Stand-in for Minecraft (not the real game): renders iron golems.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.state.IronGolemRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.IronGolem;

public class IronGolemRenderer extends MobRenderer<IronGolem, IronGolemRenderState, EntityModel<IronGolemRenderState>> {
    private static final ResourceLocation GOLEM_LOCATION = ResourceLocation.withDefaultNamespace("textures/entity/iron_golem/iron_golem.png");

    public IronGolemRenderer(EntityRendererProvider.Context context) {
        // No crack or flower layers are added in this stub, unlike Minecraft's iron golem
        // renderer.
        super(context, new EntityModel<IronGolemRenderState>(context.bakeLayer(ModelLayers.IRON_GOLEM)) {}, 0.7F);
    }

    @Override public ResourceLocation getTextureLocation(IronGolemRenderState state) { return GOLEM_LOCATION; }
    @Override public IronGolemRenderState createRenderState() { return new IronGolemRenderState(); }
}
