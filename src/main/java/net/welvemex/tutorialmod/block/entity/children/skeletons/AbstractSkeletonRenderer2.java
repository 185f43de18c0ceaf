/*
 * Abstract pass-through over AbstractSkeletonRenderer that adds nothing. Subclasses choose the
 * skeleton entity type T and render state S, and supply the model layers.
 */
package net.welvemex.tutorialmod.block.entity.children.skeletons;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.AbstractSkeletonRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.SkeletonRenderState;
import net.minecraft.world.entity.monster.AbstractSkeleton;

public abstract class AbstractSkeletonRenderer2<T extends AbstractSkeleton, S extends SkeletonRenderState> extends AbstractSkeletonRenderer<T, S> {

    /**
     * The body model layer comes first, then the inner and outer armor layers, passed on to the
     * parent in that same order.
     */
    public AbstractSkeletonRenderer2(EntityRendererProvider.Context context, ModelLayerLocation model,
                                     ModelLayerLocation innerArmor, ModelLayerLocation outerArmor) {
        super(context, model, innerArmor, outerArmor);
    }
}
