// Stand-in for Minecraft (not the real game): a piston: powered it extends and pushes the block in front one step (sticky ones pull it back).
package net.minecraft.world.level.block.piston;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.redstone.Orientation;

public class PistonBaseBlock extends DirectionalBlock {
    public static final MapCodec<PistonBaseBlock> CODEC = simpleCodec(p -> new PistonBaseBlock(false, p));
    public static final BooleanProperty EXTENDED = BlockStateProperties.EXTENDED;
    private final boolean isSticky;

    public PistonBaseBlock(boolean isSticky, Properties properties) {
        super(properties);
        this.isSticky = isSticky;
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(EXTENDED, false));
    }

    @Override
    protected MapCodec<PistonBaseBlock> codec() { return CODEC; }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, EXTENDED);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return defaultBlockState().setValue(FACING, context.getNearestLookingDirection().getOpposite());
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        if (!level.isClientSide) level.scheduleTick(pos, this, 1); // moves with the next tick, as vanilla's block events
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        if (!oldState.is(state.getBlock()) && !level.isClientSide) level.scheduleTick(pos, this, 1); // moves with the next tick, as vanilla's block events
    }

    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, Orientation orientation, boolean movedByPiston) {
        if (!level.isClientSide) level.scheduleTick(pos, this, 1); // moves with the next tick, as vanilla's block events
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        checkIfExtend(level, pos, state);
    }

    private static boolean movable(BlockState state, Level level, BlockPos pos) {
        // Vanilla's pushability check also refuses positions outside the world height or the world
        // border, and this one doesn't check either.
        return !state.isAir() && state.getDestroySpeed(level, pos) >= 0 && !state.is(Blocks.OBSIDIAN)
                && state.getPistonPushReaction() != PushReaction.BLOCK && !state.hasBlockEntity();
    }

    private void checkIfExtend(Level level, BlockPos pos, BlockState state) {
        boolean signal = level.hasNeighborSignal(pos);
        boolean extended = state.getValue(EXTENDED);
        Direction facing = state.getValue(FACING);
        BlockPos front = pos.relative(facing);
        if (signal && !extended) {
            BlockState pushed = level.getBlockState(front);
            if (!pushed.isAir() && !pushed.canBeReplaced()) {
                if (!movable(pushed, level, front)) return;
                if (pushed.getPistonPushReaction() == PushReaction.DESTROY) {
                    level.destroyBlock(front, true);
                } else {
                    // Only the one block in front moves, one step, written straight into place;
                    // vanilla's piston can push a line of up to twelve blocks and shows them
                    // moving.
                    BlockPos beyond = front.relative(facing);
                    if (!level.getBlockState(beyond).canBeReplaced()) return;
                    level.setBlock(beyond, pushed, 3);
                }
            }
            // The front cell is left as air in this stub, whereas vanilla puts a piston head
            // there.
            level.setBlock(front, Blocks.AIR.defaultBlockState(), 3);
            level.setBlock(pos, state.setValue(EXTENDED, true), 3);
        } else if (!signal && extended) {
            level.setBlock(pos, state.setValue(EXTENDED, false), 3);
            BlockPos beyond = front.relative(facing);
            BlockState pulled = level.getBlockState(beyond);
            if (isSticky && level.getBlockState(front).isAir() && movable(pulled, level, beyond)
                    && pulled.getPistonPushReaction() == PushReaction.NORMAL) {
                level.setBlock(front, pulled, 3);
                level.setBlock(beyond, Blocks.AIR.defaultBlockState(), 3);
            }
        }
    }
}
