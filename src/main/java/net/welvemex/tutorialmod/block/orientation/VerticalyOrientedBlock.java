/*
 * Abstract base for blocks that can face any of six directions and are turned toward the placing
 * player. It adds FACING to the state definition, defaults it to NORTH and sets it on placement
 * from the player's nearest look direction, up and down included.
 */
package net.welvemex.tutorialmod.block.orientation;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public abstract class VerticalyOrientedBlock extends Block {
    // Like OrientedBlock, but it can also face up and down
    public static final EnumProperty<Direction> FACING = BlockStateProperties.FACING;

    public VerticalyOrientedBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // NORTH applies only to states not built by getStateForPlacement.
        this.registerDefaultState(this.defaultBlockState().setValue(FACING, Direction.NORTH));
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Up and down count too: a player looking steeply down gets DOWN, so the block faces UP.
        return this.defaultBlockState().setValue(FACING, context.getNearestLookingDirection().getOpposite());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }
}
