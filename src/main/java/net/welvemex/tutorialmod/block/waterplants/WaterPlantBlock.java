/*
 * A vanilla lily-pad block built only from the given properties; it overrides nothing.
 */
package net.welvemex.tutorialmod.block.waterplants;

import net.minecraft.world.level.block.WaterlilyBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WaterPlantBlock extends WaterlilyBlock {
    public WaterPlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
