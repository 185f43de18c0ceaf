// Stand-in for Minecraft (not the real game): finds (and makes once) an entity's renderer and draws the entity.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
    private final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new HashMap<>();
    private final Minecraft minecraft;

    public EntityRenderDispatcher(Minecraft minecraft) { this.minecraft = minecraft; }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T, ?> getRenderer(T entity) {
        // A renderer is made on the first request for each type and then kept, while Minecraft
        // builds them all on resource reload; a type with no provider throws IllegalStateException
        // here.
        return (EntityRenderer<? super T, ?>) renderers.computeIfAbsent(entity.getType(), type -> {
            EntityRendererProvider<T> p = EntityRenderers.getProvider(type);
            if (p == null) throw new IllegalStateException("No renderer registered for " + type);
            return p.create(new EntityRendererProvider.Context(minecraft));
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <E extends Entity> EntityRenderState render(E entity, double x, double y, double z, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
        EntityRenderer renderer = getRenderer(entity);
        EntityRenderState state = renderer.createRenderState(entity, partialTick);
        poseStack.pushPose();
        poseStack.translate(x, y, z);
        renderer.render(state, poseStack, buffer, light);
        poseStack.popPose();
        return state;
    }
}
