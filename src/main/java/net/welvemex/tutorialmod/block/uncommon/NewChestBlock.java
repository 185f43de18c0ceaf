/*
 * Chest block bound to NEW_CHEST_BE that creates NewChestEntity. It opens menus through
 * GoldenChestBlock and ticks only on the client through NewChestEntity.clientTick.
 */
package net.welvemex.tutorialmod.block.uncommon;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.welvemex.tutorialmod.block.entity.ModBlockEntities;
import net.welvemex.tutorialmod.block.entity.children.NewChestEntity;

public class NewChestBlock extends GoldenChestBlock {

    public NewChestBlock(BlockBehaviour.Properties properties) {
        // The supplier delays resolving NEW_CHEST_BE until ChestBlock needs it, after block entity
        // types are registered.
        super(() -> ModBlockEntities.NEW_CHEST_BE.get(), properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Must create the entity class registered under NEW_CHEST_BE, or the ticker below will not
        // match it.
        return new NewChestEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The server gets null and never ticks. createTickerHelper also returns null if the type
        // is not NEW_CHEST_BE.
        return level.isClientSide ? createTickerHelper(type, ModBlockEntities.NEW_CHEST_BE.get(), NewChestEntity::clientTick) : null;
    }
}
