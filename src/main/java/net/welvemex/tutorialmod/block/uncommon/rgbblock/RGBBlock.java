/*
 * Declares a block that creates an RGBBlockEntity at its position and has no model of its own, so
 * the normal block drawing path draws nothing for it.
 */
package net.welvemex.tutorialmod.block.uncommon.rgbblock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class RGBBlock extends Block implements EntityBlock {

    public RGBBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
        // Each placed block gets a new entity bound to its own position and state.
        return new RGBBlockEntity(blockPos, blockState);
    }

    // Drawn by RGBBlockRenderer in the block's colour
    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.INVISIBLE;
    }
}
