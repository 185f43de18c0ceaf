// Stand-in for Minecraft (not the real game): read view of a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockAndTintGetter {
    default boolean isEmptyBlock(BlockPos pos) {
        return getBlockState(pos).isAir();
    }

    default boolean isLoaded(BlockPos pos) {
        return true;
    }

    default boolean isAreaLoaded(BlockPos pos, int radius) {
        return true;
    }
}
