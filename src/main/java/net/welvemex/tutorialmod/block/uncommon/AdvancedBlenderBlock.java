/*
 * Block that carries an ABlenderBlockEntity at each position where it is placed and draws as a
 * normal block model. No ticker or use handler is defined here, so the block entity is only
 * created, never driven, by this class.
 */
package net.welvemex.tutorialmod.block.uncommon;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.welvemex.tutorialmod.block.entity.ABlenderBlockEntity;

public class AdvancedBlenderBlock extends Block implements EntityBlock {

    public AdvancedBlenderBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
        // The entity's type comes from ABlenderBlockEntity's own constructor, not from this block.
        return new ABlenderBlockEntity(blockPos, blockState);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // MODEL makes the block draw through its baked block model rather than through a block
        // entity renderer.
        return RenderShape.MODEL;
    }
}
