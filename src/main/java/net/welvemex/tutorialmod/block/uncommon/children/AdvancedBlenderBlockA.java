/*
 * Block that places an ABlenderBlockEntityA at each position and draws as a normal block model. It
 * defines no ticker or use handler, so this class never drives the block entity after creating it.
 */
package net.welvemex.tutorialmod.block.uncommon.children;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.welvemex.tutorialmod.block.entity.children.ABlenderBlockEntityA;

public class AdvancedBlenderBlockA extends Block implements EntityBlock {

    public AdvancedBlenderBlockA(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
        // The block entity type comes from ABlenderBlockEntityA's constructor, which binds
        // A_BLENDER_BE_A.
        return new ABlenderBlockEntityA(blockPos, blockState);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // MODEL draws the block through its baked block model instead of leaving it to a block
        // entity renderer.
        return RenderShape.MODEL;
    }
}
