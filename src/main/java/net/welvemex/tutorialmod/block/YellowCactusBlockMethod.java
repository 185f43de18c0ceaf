/*
 * Decides whether this block can support a plant on the given face. The check applies only when
 * that plant's state at the neighbor position is the yellow cactus. It then succeeds only if this
 * block's own state is the yellow cactus or is in the sand tag.
 */
package net.welvemex.tutorialmod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.IPlantable;

public class YellowCactusBlockMethod extends Block {

    public YellowCactusBlockMethod(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public boolean canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction facing, IPlantable plantable) {
        // The plant is looked up at the neighbor in the facing direction, not at pos.
        BlockState plant = plantable.getPlant(world, pos.relative(facing));
        plantable.getPlantType(world, pos.relative(facing));

        if (plant.getBlock() == ModBlocks.YELLOW_CACTUS.get()) {
            System.out.println("Override thing runs");
            return state.is(ModBlocks.YELLOW_CACTUS.get()) || state.is(BlockTags.SAND);
        }
        // Any plant other than the yellow cactus is refused, whatever this block's state is.
        return false;
    }
}
