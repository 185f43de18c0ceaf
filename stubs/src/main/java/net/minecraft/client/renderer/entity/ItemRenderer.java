// Stand-in for Minecraft (not the real game): draws item stacks (as a flat quad in their item's layer).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import javax.annotation.Nullable;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    public void renderStatic(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack, MultiBufferSource buffer, @Nullable Level level, int seed) {
        if (stack.isEmpty()) return;
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        // Context, level and seed are ignored; each item is a flat quad textured from its id's
        // path, not its baked model as in Minecraft.
        VertexConsumer vc = buffer.getBuffer(RenderType.entityCutout(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "textures/item/" + id.getPath() + ".png")));
        PoseStack.Pose pose = poseStack.last();
        float[][] q = {{-0.5F, -0.5F}, {0.5F, -0.5F}, {0.5F, 0.5F}, {-0.5F, 0.5F}};
        for (float[] c : q)
            vc.addVertex(pose, c[0], c[1], 0).setColor(-1).setUv(c[0] + 0.5F, c[1] + 0.5F).setOverlay(overlay).setLight(light).setNormal(pose, 0, 0, 1);
    }
}
