// Stand-in for Minecraft (not the real game): finds (and makes once) the renderer of a block entity and draws it.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.Vec3;

public class BlockEntityRenderDispatcher {
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();
    private final Minecraft minecraft;

    public BlockEntityRenderDispatcher(Minecraft minecraft) { this.minecraft = minecraft; }

    @Nullable @SuppressWarnings("unchecked")
    public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E be) {
        BlockEntityType<E> type = (BlockEntityType<E>) be.getType();
        return (BlockEntityRenderer<E>) renderers.computeIfAbsent(type, t -> {
            BlockEntityRendererProvider<E> p = BlockEntityRenderers.getProvider(type);
            return p == null ? null : p.create(new BlockEntityRendererProvider.Context(minecraft));
        });
    }

    public <E extends BlockEntity> boolean render(E be, float partialTick, PoseStack poseStack, MultiBufferSource buffer) {
        BlockEntityRenderer<E> r = getRenderer(be);
        if (r == null) return false;
        // The light value is fixed in this stub, while Minecraft reads the light from the level at
        // the block entity's position.
        r.render(be, partialTick, poseStack, buffer, 0xF000F0, 0xA0000, Vec3.ZERO);
        return true;
    }
}
