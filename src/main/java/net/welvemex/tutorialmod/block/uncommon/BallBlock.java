/*
 * Block that owns a BallBlockEntity at its position and drives it every game tick through that
 * entity's static tick method, while the block itself draws its normal model.
 */
package net.welvemex.tutorialmod.block.uncommon;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.welvemex.tutorialmod.block.entity.BallBlockEntity;
import net.welvemex.tutorialmod.block.entity.ModBlockEntities;

public class BallBlock extends Block implements EntityBlock {
    public BallBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
        return new BallBlockEntity(blockPos, blockState);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Hands out a ticker only when the requested type is BALL_BE, which makes the cast to
        // BallBlockEntity hold; any other type gets null and is not ticked. The level side is not
        // checked, so the ticker runs on client and server alike.
        return type == ModBlockEntities.BALL_BE.get() ? (lvl, pos, st, be) -> BallBlockEntity.tick(lvl, pos, st, (BallBlockEntity) be) : null;
    }
}
