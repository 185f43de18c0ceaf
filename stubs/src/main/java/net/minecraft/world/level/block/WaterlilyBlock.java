// Stand-in for Minecraft (not the real game): a lily pad: lies on still water.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WaterlilyBlock extends VegetationBlock {
    private static final VoxelShape SHAPE = box(1, 0, 1, 15, 1.5, 15);

    public WaterlilyBlock(Properties properties) {
        super(properties);
    }

    /**
     * Ice is refused here, though Minecraft's lily pad may also rest on ice.
     */
    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        return level.getFluidState(pos).getType() == Fluids.WATER && level.getFluidState(pos.above()).isEmpty();
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return SHAPE; }
}
