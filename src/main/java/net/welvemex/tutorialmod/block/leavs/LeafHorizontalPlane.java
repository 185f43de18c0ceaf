/*
 * Oriented block shaped as a flat sheet one pixel thick lying on the floor of its space. FACING is
 * kept from OrientedBlock but does not change the shape.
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

public class LeafHorizontalPlane extends OrientedBlock {
    /**
     * Box units are sixteenths of a block: full width and depth, with a height from 0 to 1.
     */
    private static final VoxelShape SHAPE = Block.box(0, 0, 0, 16, 1, 16);

    public LeafHorizontalPlane(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The shape is the same for every facing, and it also serves as the collision shape
        // because no other shape method is overridden.
        return SHAPE;
    }
}
