// Stand-in for Minecraft (not the real game): a model with a root part.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.function.Function;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public abstract class Model {
    protected final ModelPart root;
    protected final Function<ResourceLocation, RenderType> renderType;

    protected Model(ModelPart root, Function<ResourceLocation, RenderType> renderType) { this.root = root; this.renderType = renderType; }

    public final RenderType renderType(ResourceLocation texture) { return renderType.apply(texture); }
    public ModelPart root() { return root; }
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, int color) { root.render(poseStack, buffer, light, overlay, color); }
    public final void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int light, int overlay) { renderToBuffer(poseStack, buffer, light, overlay, -1); }
}
