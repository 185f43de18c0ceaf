/*
 * Horizontal-facing block whose ShelfBlockEntity holds items in slots 0 to 2, filled and emptied
 * by hand. Placing it turns its front toward the player. Using it with a held item moves one of
 * that item into the lowest empty slot. Using it with an empty hand falls through to
 * useWithoutItem, which hands back the stack in the highest filled slot. Only the server changes
 * the inventory, and the client just reports success.
 */
package net.welvemex.tutorialmod.block.backported;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

public class ShelfBlock extends Block implements EntityBlock {
	/**
	 * Reuses vanilla's horizontal facing, so the shelf can only point north, south, east or west.
	 */
	public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

	public ShelfBlock(BlockBehaviour.Properties properties) {
		super(properties);
		// NORTH is only the fallback; placement always overwrites it through getStateForPlacement.
		this.registerDefaultState(this.defaultBlockState().setValue(FACING, Direction.NORTH));
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new ShelfBlockEntity(pos, state);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// A player looking north places a shelf facing south, so its front points back at them.
		return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING);
	}

	// With an item puts one into the first empty slot; with an empty hand takes the last one out
	@Override
	protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
			InteractionHand hand, BlockHitResult hit) {
		// Passing TRY_WITH_EMPTY_HAND makes the game call useWithoutItem instead of treating this
		// as handled.
		if (stack.isEmpty()) return InteractionResult.TRY_WITH_EMPTY_HAND;
		// The server alone edits the inventory; a missing or different block entity leaves
		// everything unchanged.
		if (!level.isClientSide && level.getBlockEntity(pos) instanceof ShelfBlockEntity shelf) {
			// Scans from slot 0 upward. With slot 0 filled and slot 1 empty, the item lands in
			// slot 1. With all three full, nothing is taken.
			for (int slot = 0; slot < 3; slot++) {
				if (shelf.getItem(slot).isEmpty()) {
					// split(1) removes one item from the held stack. The empty stack swapItem
					// returns is dropped, since the slot held nothing.
					shelf.swapItem(slot, stack.split(1));
					break;
				}
			}
		}
		// Success is returned even when the shelf was full, so the use still counts as handled.
		return InteractionResult.SUCCESS;
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		if (!level.isClientSide && level.getBlockEntity(pos) instanceof ShelfBlockEntity shelf) {
			// Scans from slot 2 downward. With slots 0 and 1 filled, slot 1 is emptied first.
			for (int slot = 2; slot >= 0; slot--) {
				if (!shelf.getItem(slot).isEmpty()) {
					// swapItem puts an empty stack into the slot and returns what was there, which
					// then becomes the main-hand item.
					player.setItemInHand(InteractionHand.MAIN_HAND, shelf.swapItem(slot, ItemStack.EMPTY));
					break;
				}
			}
		}
		return InteractionResult.SUCCESS;
	}
}
