// Stand-in for Minecraft (not the real game): renders skeletons (model layer; armour layers named).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.state.SkeletonRenderState;
import net.minecraft.world.entity.monster.AbstractSkeleton;

public abstract class AbstractSkeletonRenderer<T extends AbstractSkeleton, S extends SkeletonRenderState> extends MobRenderer<T, S, EntityModel<S>> {
    /**
     * innerArmor and outerArmor are ignored here; Minecraft adds an armour layer from them.
     */
    public AbstractSkeletonRenderer(EntityRendererProvider.Context context, ModelLayerLocation model, ModelLayerLocation innerArmor, ModelLayerLocation outerArmor) {
        super(context, new EntityModel<S>(context.bakeLayer(model)) {}, 0.5F);
    }
}
