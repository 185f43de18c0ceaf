// Stand-in for Minecraft (not the real game): makes a block entity renderer from the client context.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);

    /**
     * This Context reads each service from the Minecraft instance on every call, unlike
     * Minecraft's, which is built with those services passed in.
     */
    class Context {
        private final Minecraft minecraft;
        public Context(Minecraft minecraft) { this.minecraft = minecraft; }
        public BlockRenderDispatcher getBlockRenderDispatcher() { return minecraft.getBlockRenderer(); }
        public ItemRenderer getItemRenderer() { return minecraft.getItemRenderer(); }
        public EntityModelSet getModelSet() { return minecraft.getEntityModels(); }
        public ModelPart bakeLayer(ModelLayerLocation layer) { return getModelSet().bakeLayer(layer); }
        public Font getFont() { return minecraft.font; }
    }
}
