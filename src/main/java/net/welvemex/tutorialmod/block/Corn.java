/*
 * A crop block whose STAGE property runs 0 to 7, starting at 0. Each random tick gives a 10%
 * chance of moving up one stage, and stage 7 stays put.
 */
package net.welvemex.tutorialmod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class Corn extends Block {

    public static final IntegerProperty STAGE = IntegerProperty.create("stage", 0, 7);

    public Corn(BlockBehaviour.Properties properties) {
        // randomTicks() is forced on here; without it randomTick would never be called.
        super(properties.randomTicks());
        this.registerDefaultState(defaultBlockState().setValue(STAGE, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(STAGE);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {

        int currentStage = state.getValue(STAGE);

        // With a 0.10 chance per tick, going from 0 to 7 needs seven successes, about 70 random
        // ticks on average.
        if (currentStage < 7 && random.nextFloat() < 0.10f) {

            level.setBlockAndUpdate(
                    pos,
                    state.setValue(STAGE, currentStage + 1)
            );
        }
    }
}
