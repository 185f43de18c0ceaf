package net.welvemex.tutorialmod.block.uncommon;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RainGenerator extends Effect_block {
    public RainGenerator(BlockBehaviour.Properties properties) {
        super(properties, ParticleTypes.FALLING_WATER);
    }
}
