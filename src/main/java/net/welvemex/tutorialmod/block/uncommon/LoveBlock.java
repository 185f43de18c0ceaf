/*
 * Decorative block that, once placed, keeps a self-renewing scheduled tick which sprays heart
 * particles above it every 40 game ticks.
 */
package net.welvemex.tutorialmod.block.uncommon;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.welvemex.tutorialmod.effects.particles.ModParticles;

public class LoveBlock extends Block {
    public LoveBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void onPlace(BlockState state, Level level, BlockPos blockPos, BlockState oldState, boolean moved) {
        if (!level.isClientSide()) {
            // Scheduling only on the server starts the loop once; tick then reschedules itself.
            level.scheduleTick(blockPos, this, 40);
        }
    }

    @Override
    public void tick(BlockState blockState, ServerLevel serverLevel, BlockPos pos, RandomSource randomSource) {

        for (int i= 0; i < 10; i++) {
            // x and z fall in [-0.5, 0.5) and y in [0, 1), so the ten particles land in a
            // one-block cube centred above the block, from 1.5 to 2.5 blocks up.
            double x = serverLevel.random.nextDouble() - 0.5;
            double y = serverLevel.random.nextDouble();
            double z = serverLevel.random.nextDouble() - 0.5;

            // För att skicka partiklar till alla klienter (multiplayer):
            serverLevel.sendParticles(
                    ModParticles.HEART_RAIN.get(),
                    pos.getX() + 0.5 + x,
                    pos.getY() + 1.5 + y,
                    pos.getZ() + 0.5 + z,
                    1,     // antal partiklar
                    0, 0, 0, // spridning/rörelse
                    0.01    // hastighetsspridning
            );
        }

        // Without this the effect would stop after one burst.
        serverLevel.scheduleTick(pos, this, 40);
    }
}
