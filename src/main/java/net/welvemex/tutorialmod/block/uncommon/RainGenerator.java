/*
 * Block that sets its level's weather from the ENABLED state left by its parent Effect_block after
 * a use. Only the server applies the change, and the parent's interaction result is passed through
 * unchanged.
 */
package net.welvemex.tutorialmod.block.uncommon;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

// Turned on it starts rain in its level, turned off it clears it
public class RainGenerator extends Effect_block {
    public RainGenerator(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The parent runs first, so the state read below is whatever it has left at pos.
        InteractionResult result = super.useWithoutItem(state, level, pos, player, hit);
        // Only a ServerLevel can set weather; on the client this step is skipped.
        if (level instanceof ServerLevel serverLevel) {
            boolean on = level.getBlockState(pos).getValue(ENABLED);
            // Enabled gives 0 clear ticks and 6000 rain ticks with rain on. Disabled gives 6000
            // clear ticks with rain off. Thunder is never turned on either way.
            serverLevel.setWeatherParameters(on ? 0 : 6000, on ? 6000 : 0, on, false);
        }
        return result;
    }
}
