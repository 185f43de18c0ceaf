package net.welvemex.tutorialmod.block;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CustomBlock extends Block {
    // Sets the block id on the properties before passing them to the vanilla Block

    public CustomBlock(ResourceKey<Block> resourceKey, BlockBehaviour.Properties properties) {
        // The id has to be on the properties before Block's constructor reads them.
        super(properties.setId(resourceKey));
    }
}
