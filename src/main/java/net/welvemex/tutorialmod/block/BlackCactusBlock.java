/*
 * Cactus block that adds nothing of its own; placement, growth and contact damage all come from
 * CactusBlock.
 */
package net.welvemex.tutorialmod.block;

import net.minecraft.world.level.block.CactusBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlackCactusBlock extends CactusBlock {
    public BlackCactusBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
