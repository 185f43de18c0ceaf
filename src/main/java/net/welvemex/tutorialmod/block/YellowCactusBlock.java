/*
 * Cactus block with no behavior of its own beyond what CactusBlock provides.
 */
package net.welvemex.tutorialmod.block;

import net.minecraft.world.level.block.CactusBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class YellowCactusBlock extends CactusBlock {
    public YellowCactusBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
