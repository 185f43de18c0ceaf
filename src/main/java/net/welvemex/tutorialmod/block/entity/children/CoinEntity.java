/*
 * Block entity holding no data and doing no ticking; it only binds a position and state to
 * COIN_BE.
 */
package net.welvemex.tutorialmod.block.entity.children;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.welvemex.tutorialmod.block.entity.ModBlockEntities;

public class CoinEntity extends BlockEntity {

	public CoinEntity(BlockPos pos, BlockState blockstate) {
		// Needs COIN_BE registered before any instance is built, because get() resolves it here.
		super(ModBlockEntities.COIN_BE.get(), pos, blockstate);
	}
}
