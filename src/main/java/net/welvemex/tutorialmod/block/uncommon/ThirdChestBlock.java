/*
 * Chest block bound to THIRD_CHEST_BE that creates ThirdChestEntity. Unlike its siblings, it ticks
 * on both sides: clientTick on the client, and the entity's own tick on the server.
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
import net.welvemex.tutorialmod.block.entity.children.ThirdChestEntity;

public class ThirdChestBlock extends GoldenChestBlock {

    public ThirdChestBlock(BlockBehaviour.Properties properties) {
        // The supplier delays the THIRD_CHEST_BE lookup until ChestBlock needs it, after
        // registration.
        super(() -> ModBlockEntities.THIRD_CHEST_BE.get(), properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Must create the class registered under THIRD_CHEST_BE so that both tickers below match
        // it.
        return new ThirdChestEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The server lambda ignores level, position and state and just calls tick() on the chest.
        // On either side, a type other than THIRD_CHEST_BE gives null.
        return level.isClientSide ? createTickerHelper(type, ModBlockEntities.THIRD_CHEST_BE.get(), ThirdChestEntity::clientTick)
                : createTickerHelper(type, ModBlockEntities.THIRD_CHEST_BE.get(), (l, p, s, chest) -> chest.tick());
    }
}
