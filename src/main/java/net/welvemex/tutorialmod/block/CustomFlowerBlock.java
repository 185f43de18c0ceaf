package net.welvemex.tutorialmod.block;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CustomFlowerBlock extends FlowerBlock {
    // A daisy: its suspicious stew effect is the oxeye daisy's
    public CustomFlowerBlock(BlockBehaviour.Properties properties) {
        super(MobEffects.REGENERATION, 8.0f, properties);
    }
}
