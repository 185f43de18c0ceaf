/*
 * Block entity with no stored data or ticking; it only ties a position and state to the HEDGE_BE
 * type.
 */
package net.welvemex.tutorialmod.block.entity.children;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.welvemex.tutorialmod.block.entity.ModBlockEntities;

public class HedgeEntity extends BlockEntity {

	public HedgeEntity(BlockPos pos, BlockState blockstate) {
		// HEDGE_BE must already be registered when this runs, since get() is called during
		// construction.
		super(ModBlockEntities.HEDGE_BE.get(), pos, blockstate);
	}
}
