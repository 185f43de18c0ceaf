// Stand-in for Minecraft (not the real game): which render layer each block is drawn in.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> LAYERS = new ConcurrentHashMap<>();
    public static void setRenderLayer(Block block, RenderType type) { LAYERS.put(block, type); }
    public static RenderType getChunkRenderType(BlockState state) { return LAYERS.getOrDefault(state.getBlock(), RenderType.solid()); }
}
