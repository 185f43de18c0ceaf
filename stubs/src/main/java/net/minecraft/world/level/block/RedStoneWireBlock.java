// Stand-in for Minecraft (not the real game): redstone dust carrying the strongest neighbouring signal, one less per wire step.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.redstone.Orientation;

/**
 * There are no NORTH, EAST, SOUTH or WEST side-connection properties, unlike Minecraft's dust.
 */
public class RedStoneWireBlock extends Block {
    public static final IntegerProperty POWER = BlockStateProperties.POWER;

    public RedStoneWireBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(POWER, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(POWER);
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        if (!level.isClientSide && !oldState.is(this)) updatePowerStrength(level, pos, state);
    }

    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, Orientation orientation, boolean movedByPiston) {
        if (!level.isClientSide) updatePowerStrength(level, pos, state);
    }

    private void updatePowerStrength(Level level, BlockPos pos, BlockState state) {
        int power = 0;
        for (Direction d : Direction.values()) {
            BlockPos n = pos.relative(d);
            BlockState ns = level.getBlockState(n);
            if (ns.is(this)) {
                // Only wire level beside this one passes power here, at one less. Minecraft's dust
                // also takes power from wire one step up or down a slope.
                if (d.getAxis() != Direction.Axis.Y) power = Math.max(power, ns.getValue(POWER) - 1);
            } else {
                power = Math.max(power, ns.getSignal(level, n, d));
            }
        }
        if (power != state.getValue(POWER)) {
            level.setBlock(pos, state.setValue(POWER, power), 2);
            level.updateNeighborsAt(pos, this);
            for (Direction d : Direction.values()) level.updateNeighborsAt(pos.relative(d), this);
        }
    }

    @Override
    protected boolean isSignalSource(BlockState state) { return true; }

    @Override
    protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return direction == Direction.DOWN ? 0 : state.getValue(POWER);
    }
}
