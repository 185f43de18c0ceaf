/*
 * Cactus block with no overrides; all cactus rules come from CactusBlock unchanged.
 */
package net.welvemex.tutorialmod.block;

import net.minecraft.world.level.block.CactusBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RedCactusBlock extends CactusBlock {
    public RedCactusBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
