/*
 * Cactus block with no behavior of its own; CactusBlock supplies growth, survival checks and
 * damage.
 */
package net.welvemex.tutorialmod.block;

import net.minecraft.world.level.block.CactusBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class OrangeCactusBlock extends CactusBlock {
    public OrangeCactusBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
