/*
 * Cactus block with no overrides, so it behaves exactly like CactusBlock with the given
 * properties.
 */
package net.welvemex.tutorialmod.block;

import net.minecraft.world.level.block.CactusBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlueCactusBlock extends CactusBlock {
    public BlueCactusBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
