/*
 * Base for blocks that point in one of four horizontal directions and face the player who places
 * them. FACING is added to the state definition, given NORTH as its default and set on placement.
 * The leaf planes extend this class and read FACING to pick their shapes.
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

public class OrientedBlock extends Block {
    /**
     * Only the four horizontal directions are allowed, so subclasses switching on it never see UP
     * or DOWN.
     */
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

    public OrientedBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Runs after super has built the state definition through createBlockStateDefinition, so
        // FACING already exists here.
        this.registerDefaultState(this.defaultBlockState().setValue(FACING, Direction.NORTH));
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // getHorizontalDirection is where the player looks, and taking its opposite turns the
        // front toward them: a player looking east gets FACING west.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }
}
