/*
 * Furnace block that keeps FurnaceBlock's placement and lit state but swaps the block entity for
 * FurnaceBlockEntity1. The block creates the entity. getTicker hooks it into furnace ticking when
 * its type is FURNACE1. openContainer shows the entity's menu when a player uses the block.
 */
package net.welvemex.tutorialmod.block.furnaces.furnaceblocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FurnaceBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.welvemex.tutorialmod.block.entity.ModBlockEntities;
import net.welvemex.tutorialmod.block.furnaces.furnaceentities.FurnaceBlockEntity1;

public class FurnaceBlock1 extends FurnaceBlock {
    public FurnaceBlock1(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new FurnaceBlockEntity1(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // createFurnaceTicker gives null when the type differs from FURNACE1 and on the client, so
        // cooking runs only on the server for this block entity.
        return createFurnaceTicker(level, type, ModBlockEntities.FURNACE1.get());
    }

    @Override
    protected void openContainer(Level level, BlockPos pos, Player player) {
        // Opens nothing if the block entity at pos is missing or of another class.
        if (level.getBlockEntity(pos) instanceof FurnaceBlockEntity1 furnace) {
            // The furnace is its own MenuProvider; the menu comes from its createMenu.
            player.openMenu(furnace);
        }
    }
}
