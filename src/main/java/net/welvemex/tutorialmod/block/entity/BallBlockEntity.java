/*
 * Block entity with a rotation value and a one-slot, one-item inventory; it has no save or load
 * overrides, so neither value persists.
 */
package net.welvemex.tutorialmod.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;

public class BallBlockEntity extends BlockEntity {

	public float rotation = 0;

	public BallBlockEntity(BlockPos pos, BlockState blockstate) {
		super(ModBlockEntities.BALL_BE.get(), pos, blockstate);

	}

	
		public static void tick(Level level, BlockPos pos, BlockState state, BallBlockEntity be) {

			// The server copy is not advanced here; only the client copy's rotation moves.
			if (!level.isClientSide) {return;}

			// Grows by 1 each client tick and is never reset here, so after 20 ticks it reads 20.
			be.rotation += 1; // Änderung an BE
		}
	

	public final ItemStackHandler inventory = new ItemStackHandler(1) 
	{

		@Override
		protected int getStackLimit(int slot, @NotNull ItemStack stack) 
		{
			return 1;
		}
	};

}
