/*
 * Base chest block for the mod's chests. It keeps ChestBlock's placement and shape but supplies
 * its own block entity, opens that entity's menu itself and ticks it only on the client. The
 * public constructor binds GOLDEN_CHEST_BE. Subclasses call the protected one with their own type
 * and override newBlockEntity and getTicker to match it.
 */
package net.welvemex.tutorialmod.block.uncommon;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.welvemex.tutorialmod.block.entity.ModBlockEntities;
import net.welvemex.tutorialmod.block.entity.children.GoldenChestEntity;

public class GoldenChestBlock extends ChestBlock {

    public GoldenChestBlock(BlockBehaviour.Properties properties) {
        // Wrapped in a supplier so GOLDEN_CHEST_BE is looked up later, not while the block is
        // being constructed.
        this(() -> ModBlockEntities.GOLDEN_CHEST_BE.get(), properties);
    }

    /**
     * Subclasses pass their own type here so ChestBlock's lookups use it instead of
     * GOLDEN_CHEST_BE.
     */
    protected GoldenChestBlock(Supplier<BlockEntityType<? extends ChestBlockEntity>> blockEntityType, BlockBehaviour.Properties properties) {
        super(blockEntityType, properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new GoldenChestEntity(pos, state);
    }

    // Opens the chest entity's own menu, sending the position to the client's menu
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Each check gates the call: only the server opens menus, the data-writing openMenu needs
        // a ServerPlayer, and any block entity that is a MenuProvider is accepted.
        if (!level.isClientSide && player instanceof ServerPlayer serverPlayer && level.getBlockEntity(pos) instanceof MenuProvider chest) {
            // The writer runs on the server, and the position it writes reaches the client along
            // with the open-menu packet.
            serverPlayer.openMenu(chest, buf -> buf.writeBlockPos(pos));
        }
        // Success is returned on both sides, even when no menu was opened, so the use counts as
        // handled.
        return InteractionResult.SUCCESS;
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Only the client ticks, through GoldenChestEntity.clientTick. A mismatched type also
        // gives null.
        return level.isClientSide ? createTickerHelper(type, ModBlockEntities.GOLDEN_CHEST_BE.get(), GoldenChestEntity::clientTick) : null;
    }
}
