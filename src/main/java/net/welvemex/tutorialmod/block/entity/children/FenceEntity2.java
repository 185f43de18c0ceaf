/*
 * Block entity with no behavior of its own, existing only to carry the FENCE_BE2 type at a
 * position.
 */
package net.welvemex.tutorialmod.block.entity.children;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.welvemex.tutorialmod.block.entity.ModBlockEntities;

public class FenceEntity2 extends BlockEntity {

	public FenceEntity2(BlockPos pos, BlockState blockstate) {
		// Resolves FENCE_BE2 at construction time, so registration must already be complete.
		super(ModBlockEntities.FENCE_BE2.get(), pos, blockstate);
	}
}
