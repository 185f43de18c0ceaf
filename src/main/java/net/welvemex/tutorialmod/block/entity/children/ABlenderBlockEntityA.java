/*
 * Block entity with no data or ticking of its own. It only ties its position and state to the
 * A_BLENDER_BE_A type.
 */
package net.welvemex.tutorialmod.block.entity.children;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.welvemex.tutorialmod.block.entity.ModBlockEntities;

public class ABlenderBlockEntityA extends BlockEntity {

	public ABlenderBlockEntityA(BlockPos pos, BlockState blockstate) {
		// get() needs the type to be registered already, so this must not run before registration.
		super(ModBlockEntities.A_BLENDER_BE_A.get(), pos, blockstate);
	}
}
