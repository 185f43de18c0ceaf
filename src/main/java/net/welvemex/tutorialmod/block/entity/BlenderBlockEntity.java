/*
 * Block entity with a client-side rotation counter and a one-slot inventory capped at one item;
 * the inventory is saved and loaded under the "inventory" key, rotation is not.
 */
package net.welvemex.tutorialmod.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;

public class BlenderBlockEntity extends BlockEntity {

	public float rotation = 0;

	public BlenderBlockEntity(BlockPos pos, BlockState blockstate) {
		super(ModBlockEntities.BLENDER_BE.get(), pos, blockstate);

	}

	
		public static void tick(Level level, BlockPos pos, BlockState state, BlenderBlockEntity be) {

			// The server returns at once, so rotation only moves on the client.
			if (!level.isClientSide) {return;}

			// Adds 1 per client tick and is never reset here.
			be.rotation += 1; // Änderung an BE
		}
	

	public final ItemStackHandler inventory = new ItemStackHandler(1) 
	{

		@Override
		protected int getStackLimit(int slot, @NotNull ItemStack stack) 
		{
			// Caps the slot at one item whatever the item's own stack size.
			return 1;
		}
	};

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		tag.put("inventory", inventory.serializeNBT(registries));
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		// A missing inventory key gives an empty compound instead of failing.
		inventory.deserializeNBT(registries, tag.getCompound("inventory").orElse(new CompoundTag()));
	}

}
