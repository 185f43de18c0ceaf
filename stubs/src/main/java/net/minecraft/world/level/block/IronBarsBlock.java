// Stand-in for Minecraft (not the real game): bars that connect to bars and solid blocks beside them.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * There is no WATERLOGGED property here, unlike Minecraft's bars.
 */
public class IronBarsBlock extends Block {
    public static final BooleanProperty NORTH = BlockStateProperties.NORTH;
    public static final BooleanProperty EAST = BlockStateProperties.EAST;
    public static final BooleanProperty SOUTH = BlockStateProperties.SOUTH;
    public static final BooleanProperty WEST = BlockStateProperties.WEST;
    private static final Map<Direction, BooleanProperty> BY_DIRECTION =
            Map.of(Direction.NORTH, NORTH, Direction.EAST, EAST, Direction.SOUTH, SOUTH, Direction.WEST, WEST);

    public IronBarsBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(NORTH, false).setValue(EAST, false).setValue(SOUTH, false).setValue(WEST, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(NORTH, EAST, SOUTH, WEST);
    }

    /**
     * This joins other bars and any neighbour that occludes and blocks motion. Minecraft's bars
     * instead test whether the facing side is sturdy, skip exception blocks and also join walls.
     */
    protected boolean attachsTo(BlockState neighbor) {
        return neighbor.getBlock() instanceof IronBarsBlock || neighbor.canOcclude() && neighbor.blocksMotion();
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockGetter level = context.getLevel();
        BlockState state = defaultBlockState();
        for (Map.Entry<Direction, BooleanProperty> e : BY_DIRECTION.entrySet())
            state = state.setValue(e.getValue(), attachsTo(level.getBlockState(context.getClickedPos().relative(e.getKey()))));
        return state;
    }

    @Override
    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess ticks, BlockPos pos, Direction direction,
                                     BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        BooleanProperty side = BY_DIRECTION.get(direction);
        return side == null ? state : state.setValue(side, attachsTo(neighborState));
    }
}
