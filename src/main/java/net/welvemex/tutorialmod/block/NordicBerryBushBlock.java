/*
 * Berry bush block that takes its growth, aging and berry picking unchanged from
 * SweetBerryBushBlock.
 */
package net.welvemex.tutorialmod.block;

import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class NordicBerryBushBlock extends SweetBerryBushBlock {
    public NordicBerryBushBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
