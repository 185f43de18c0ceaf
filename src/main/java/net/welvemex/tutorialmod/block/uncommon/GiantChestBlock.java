/*
 * Chest block whose block entity is GiantChestEntity under the GIANT_CHEST_BE type. Opening goes
 * through GoldenChestBlock's useWithoutItem, and ticking runs GiantChestEntity.clientTick on the
 * client only.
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
import net.welvemex.tutorialmod.block.entity.children.GiantChestEntity;

public class GiantChestBlock extends GoldenChestBlock {

    public GiantChestBlock(BlockBehaviour.Properties properties) {
        // The supplier delays the registry lookup until ChestBlock needs the type, since blocks
        // are constructed before block entity types are available.
        super(() -> ModBlockEntities.GIANT_CHEST_BE.get(), properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new GiantChestEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Null on the server means no server ticking. createTickerHelper also gives null when the
        // type is not GIANT_CHEST_BE.
        return level.isClientSide ? createTickerHelper(type, ModBlockEntities.GIANT_CHEST_BE.get(), GiantChestEntity::clientTick) : null;
    }
}
