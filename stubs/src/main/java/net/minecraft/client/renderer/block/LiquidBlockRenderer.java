// Stand-in for Minecraft (not the real game): draws a fluid's top surface, tinted by its client fluid extensions.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;

public class LiquidBlockRenderer {
    public void tesselate(BlockAndTintGetter level, BlockPos pos, VertexConsumer buffer, BlockState blockState, FluidState fluidState) {
        if (fluidState.isEmpty()) return;
        IClientFluidTypeExtensions extensions = IClientFluidTypeExtensions.of(fluidState);
        int tint = extensions.getTintColor(fluidState, level, pos);
        // Only a top face at a fixed height of 0.875 and full light is drawn; Minecraft shapes
        // every face from the fluid level and its neighbours.
        float x = pos.getX() & 15, y = pos.getY() & 15, z = pos.getZ() & 15, h = 0.875F;
        float[][] corners = {{0, 0}, {0, 1}, {1, 1}, {1, 0}};
        for (float[] c : corners)
            buffer.addVertex(x + c[0], y + h, z + c[1]).setColor(tint).setUv(c[0], c[1]).setLight(0xF000F0).setNormal(0, 1, 0);
    }
}
