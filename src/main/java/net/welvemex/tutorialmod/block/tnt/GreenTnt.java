/*
 * TNT block with a set explosion power. Instead of vanilla primed TNT, it spawns a CustomPrimedTnt
 * that carries that power. Both lighting it and being caught in an explosion spawn the entity in
 * the middle of the block's column, at the block's base height.
 */
package net.welvemex.tutorialmod.block.tnt;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.TntBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class GreenTnt extends TntBlock {
    /**
     * Explosion strength passed to each primed entity this block spawns.
     */
    private final float power;

    public GreenTnt(BlockBehaviour.Properties properties, float power) {
        super(properties);
        this.power = power;
    }

    // Primes a CustomPrimedTnt that explodes with this block's power
    @Override
    public void onCaughtFire(BlockState state, Level level, BlockPos pos, @Nullable Direction face, @Nullable LivingEntity igniter) {
        // Only the server spawns the entity. The sound is played with no excluded player, so every
        // nearby player hears it.
        if (!level.isClientSide) {
            CustomPrimedTnt tnt = new CustomPrimedTnt(level, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, igniter, power);
            level.addFreshEntity(tnt);
            level.playSound(null, pos, SoundEvents.TNT_PRIMED, SoundSource.BLOCKS, 1.0f, 1.0f);
        }
    }

    // Caught in an explosion: primes a CustomPrimedTnt with this block's power on a shorter fuse
    @Override
    public void wasExploded(ServerLevel level, BlockPos pos, Explosion explosion) {
        CustomPrimedTnt tnt = new CustomPrimedTnt(level, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, explosion.getIndirectSourceEntity(), power);
        // The fuse becomes fuse/8 plus a random value below fuse/4; a fuse of 80 ticks gives 10 to
        // 29. getFuse() must be at least 4, because nextInt rejects a bound of zero.
        tnt.setFuse(level.random.nextInt(tnt.getFuse() / 4) + tnt.getFuse() / 8);
        level.addFreshEntity(tnt);
    }
}
