/*
 * Holds a shelf block's three item stacks, stores them in the block's saved data and drops them
 * when the block is removed. swapItem is the only method here that changes a slot. On the server
 * it marks the entity dirty, then calls ShelfRequestHandler.handle with a packet for this position
 * once for each player in that level.
 */
package net.welvemex.tutorialmod.block.backported;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.welvemex.tutorialmod.block.entity.ModBlockEntities;

public class ShelfBlockEntity extends BlockEntity {

	/**
	 * Fixed at three slots. An empty slot holds ItemStack.EMPTY, never null.
	 */
	public final NonNullList<ItemStack> items = NonNullList.withSize(3, ItemStack.EMPTY);

	// Set on the client once the server has sent the items (see ShelfRenderer)
	public boolean clientHasData = false;

	public ShelfBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.SHELF_BE.get(), pos, state);
	}

	/**
	 * slot must be 0 to 2; any other index throws from the list.
	 */
	public ItemStack getItem(int slot) {
		return items.get(slot);
	}

	public ItemStack swapItem(int slot, ItemStack stack) {
		// The replaced stack is returned to the caller, so nothing is lost in the swap.
		ItemStack old = items.set(slot, stack);
		setChanged();
		// Only a server level notifies players; on a client level the swap just changes the local
		// list.
		if (level instanceof ServerLevel serverLevel) {
			for (ServerPlayer player : serverLevel.players()) {
				ShelfRequestHandler.handle(new ShelfRequestPacket(worldPosition), player);
			}
		}
		return old;
	}

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		ContainerHelper.saveAllItems(tag, items, registries);
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		ContainerHelper.loadAllItems(tag, items, registries);
	}

	// The shelf's items drop when it is broken
	@Override
	public void preRemoveSideEffects(BlockPos pos, BlockState state) {
		// level is null before the entity is placed in a world, and then nothing is dropped.
		if (level != null) Containers.dropContents(level, pos, items);
	}
}
