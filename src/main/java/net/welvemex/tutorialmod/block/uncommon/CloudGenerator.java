package net.welvemex.tutorialmod.block.uncommon;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CloudGenerator extends Effect_block {
    public CloudGenerator(BlockBehaviour.Properties properties) {
        super(properties, ParticleTypes.CLOUD);
    }
}
