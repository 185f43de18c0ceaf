/*
 * Cactus block that passes its properties to CactusBlock and inherits all of its behavior.
 */
package net.welvemex.tutorialmod.block;

import net.minecraft.world.level.block.CactusBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PinkCactusBlock extends CactusBlock {
    public PinkCactusBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
