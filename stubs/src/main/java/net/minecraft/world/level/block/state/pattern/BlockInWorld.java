// Stand-in for Minecraft (not the real game): a position of a level and the state found there (read lazily).
package net.minecraft.world.level.block.state.pattern;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class BlockInWorld {
    private final LevelReader level;
    private final BlockPos pos;
    private BlockState state;

    public BlockInWorld(LevelReader level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public BlockState getState() {
        if (state == null) state = level.getBlockState(pos);
        return state;
    }

    public BlockPos getPos() { return pos; }

    public LevelReader getLevel() { return level; }

    public static Predicate<BlockInWorld> hasState(Predicate<BlockState> predicate) {
        return b -> b != null && predicate.test(b.getState());
    }
}
