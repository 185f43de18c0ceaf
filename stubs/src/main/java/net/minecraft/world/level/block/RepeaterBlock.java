// Stand-in for Minecraft (not the real game): a repeater: after its delay it repeats the signal from behind at 15 to its front.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.redstone.Orientation;
import net.minecraft.world.phys.BlockHitResult;

/**
 * LOCKED is declared here but never changed. Minecraft's repeater locks when a powered repeater or
 * comparator feeds its side, and it needs a sturdy block below it.
 */
public class RepeaterBlock extends HorizontalDirectionalBlock {
    public static final MapCodec<RepeaterBlock> CODEC = simpleCodec(RepeaterBlock::new);
    public static final BooleanProperty POWERED = BlockStateProperties.POWERED;
    public static final BooleanProperty LOCKED = BlockStateProperties.LOCKED;
    public static final IntegerProperty DELAY = BlockStateProperties.DELAY;

    public RepeaterBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(DELAY, 1).setValue(LOCKED, false).setValue(POWERED, false));
    }

    @Override
    protected MapCodec<RepeaterBlock> codec() { return CODEC; }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, DELAY, LOCKED, POWERED);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    /**
     * Any player can cycle the delay here, whereas Minecraft's repeater refuses players who may
     * not build.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        level.setBlock(pos, state.cycle(DELAY), 3);
        return InteractionResult.SUCCESS;
    }

    private boolean inputPowered(Level level, BlockPos pos, BlockState state) {
        Direction facing = state.getValue(FACING);
        BlockPos behind = pos.relative(facing);
        return level.getBlockState(behind).getSignal(level, behind, facing) > 0;
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        checkTick(level, pos, state);
    }

    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, Orientation orientation, boolean movedByPiston) {
        checkTick(level, pos, state);
    }

    private void checkTick(Level level, BlockPos pos, BlockState state) {
        if (!level.isClientSide && state.getValue(POWERED) != inputPowered(level, pos, state))
            level.scheduleTick(pos, this, state.getValue(DELAY) * 2);
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        boolean on = inputPowered(level, pos, state);
        if (on == state.getValue(POWERED)) return;
        level.setBlock(pos, state.setValue(POWERED, on), 2);
        BlockPos front = pos.relative(state.getValue(FACING).getOpposite());
        level.updateNeighborsAt(pos, this);
        level.updateNeighborsAt(front, this);
    }

    @Override
    protected boolean isSignalSource(BlockState state) { return true; }

    /**
     * Only the weak signal is given here. Minecraft's repeater also powers the block in front
     * directly with the same value.
     */
    @Override
    protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return state.getValue(POWERED) && state.getValue(FACING) == direction ? 15 : 0;
    }
}
