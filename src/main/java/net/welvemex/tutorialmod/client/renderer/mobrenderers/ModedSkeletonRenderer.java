/*
 * Renders a custom skeleton entity by reusing the vanilla skeleton body layer and its inner and
 * outer armor layers with one fixed texture. The inherited renderer does the drawing, while this
 * subclass supplies the layers, the texture and new render states.
 */
package net.welvemex.tutorialmod.client.renderer.mobrenderers;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.SkeletonRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.welvemex.tutorialmod.block.entity.children.skeletons.AbstractSkeletonRenderer2;
import net.welvemex.tutorialmod.block.entity.children.skeletons.Skeleton2;

@OnlyIn(Dist.CLIENT)
public class ModedSkeletonRenderer extends AbstractSkeletonRenderer2<Skeleton2, SkeletonRenderState> {
    private static final ResourceLocation SKELETON_LOCATION = ResourceLocation.fromNamespaceAndPath("happyplantmod",
            "textures/entity/monsters/skeletons/skeleton/modded_skeleton3.png");

    public ModedSkeletonRenderer(EntityRendererProvider.Context context) {
        super(context, ModelLayers.SKELETON, ModelLayers.SKELETON_INNER_ARMOR, ModelLayers.SKELETON_OUTER_ARMOR);
    }

    @Override
    public ResourceLocation getTextureLocation(SkeletonRenderState state) {
        // The state is ignored, so every entity of this type gets the same texture.
        return SKELETON_LOCATION;
    }

    @Override
    public SkeletonRenderState createRenderState() {
        // Returns a new vanilla skeleton render state on each call, so no state object is shared
        // between calls.
        return new SkeletonRenderState();
    }
}
