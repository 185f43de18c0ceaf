// Stand-in for Forge (not the real game): a block that is a plant and sits on soil.
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public interface IPlantable {
    BlockState getPlant(BlockGetter level, BlockPos pos);

    default PlantType getPlantType(BlockGetter level, BlockPos pos) { return PlantType.PLAINS; }
}
