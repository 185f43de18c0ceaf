/*
 * Oriented block shaped as an upright panel one pixel thick, pushed against one edge of its space
 * according to FACING.
 */
package net.welvemex.tutorialmod.block.leavs;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.welvemex.tutorialmod.block.orientation.OrientedBlock;

public class LeafVerticalPlane extends OrientedBlock {
    public LeafVerticalPlane(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // A thin plane against the side opposite to the one it faces
    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // For example, facing EAST gives x from 0 to 1, so the panel covers the west face of the
        // space.
        return switch (state.getValue(FACING)) {
            case SOUTH -> Block.box(0, 0, 0, 16, 16, 1);
            case WEST -> Block.box(15, 0, 0, 16, 16, 16);
            case EAST -> Block.box(0, 0, 0, 1, 16, 16);
            // NORTH ends up here, since FACING only takes horizontal values. It gives a panel
            // along the south face, with z from 15 to 16.
            default -> Block.box(0, 0, 15, 16, 16, 16);
        };
    }
}
