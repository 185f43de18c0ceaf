// Stand-in for Minecraft (not the real game): a 3D pattern of block predicates, searched around a position in every orientation.
package net.minecraft.world.level.block.state.pattern;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;

public class BlockPattern {
    private final Predicate<BlockInWorld>[][][] pattern;
    private final int depth, height, width;

    public BlockPattern(Predicate<BlockInWorld>[][][] pattern) {
        this.pattern = pattern;
        this.depth = pattern.length;
        this.height = pattern[0].length;
        this.width = pattern[0][0].length;
    }

    /** The direction of palm = forwards x up (right-handed), so the three axes are independent. */
    private static Direction palmOf(Direction forwards, Direction up) {
        int x = forwards.getStepY() * up.getStepZ() - forwards.getStepZ() * up.getStepY();
        int y = forwards.getStepZ() * up.getStepX() - forwards.getStepX() * up.getStepZ();
        int z = forwards.getStepX() * up.getStepY() - forwards.getStepY() * up.getStepX();
        for (Direction d : Direction.values()) if (d.getStepX() == x && d.getStepY() == y && d.getStepZ() == z) return d;
        throw new IllegalArgumentException("Parallel directions " + forwards + ", " + up);
    }

    static BlockPos translateAndRotate(BlockPos origin, Direction forwards, Direction up, int palm, int thumb, int finger) {
        Direction right = palmOf(forwards, up);
        return origin.offset(
                right.getStepX() * palm - up.getStepX() * thumb + forwards.getStepX() * finger,
                right.getStepY() * palm - up.getStepY() * thumb + forwards.getStepY() * finger,
                right.getStepZ() * palm - up.getStepZ() * thumb + forwards.getStepZ() * finger);
    }

    private BlockPatternMatch matches(LevelReader level, BlockPos origin, Direction forwards, Direction up) {
        for (int p = 0; p < width; p++)
            for (int t = 0; t < height; t++)
                for (int f = 0; f < depth; f++)
                    if (!pattern[f][t][p].test(new BlockInWorld(level, translateAndRotate(origin, forwards, up, p, t, f)))) return null;
        return new BlockPatternMatch(origin, forwards, up, level, width, height, depth);
    }

    /** Finds the pattern containing {@code pos} in any orientation, or null. */
    public BlockPatternMatch find(LevelReader level, BlockPos pos) {
        int reach = Math.max(Math.max(width, height), depth) - 1;
        // Tries origins from pos minus reach to pos plus reach on each axis; the game's find only
        // tries offsets from zero up to the largest dimension minus one.
        for (int dx = -reach; dx <= reach; dx++)
            for (int dy = -reach; dy <= reach; dy++)
                for (int dz = -reach; dz <= reach; dz++) {
                    BlockPos origin = pos.offset(dx, dy, dz);
                    for (Direction forwards : Direction.values())
                        for (Direction up : Direction.values()) {
                            if (up.getAxis() == forwards.getAxis()) continue;
                            BlockPatternMatch match = matches(level, origin, forwards, up);
                            if (match != null) return match;
                        }
                }
        return null;
    }

    public static class BlockPatternMatch {
        private final BlockPos frontTopLeft;
        private final Direction forwards;
        private final Direction up;
        private final LevelReader level;
        private final int width, height, depth;

        public BlockPatternMatch(BlockPos frontTopLeft, Direction forwards, Direction up, LevelReader level, int width, int height, int depth) {
            this.frontTopLeft = frontTopLeft;
            this.forwards = forwards;
            this.up = up;
            this.level = level;
            this.width = width;
            this.height = height;
            this.depth = depth;
        }

        public BlockInWorld getBlock(int palm, int thumb, int finger) {
            return new BlockInWorld(level, translateAndRotate(frontTopLeft, forwards, up, palm, thumb, finger));
        }
    }
}
