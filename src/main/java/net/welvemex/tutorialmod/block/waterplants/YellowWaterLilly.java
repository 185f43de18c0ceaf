/*
 * Same as WaterPlantBlock: a vanilla lily-pad block that overrides nothing.
 */
package net.welvemex.tutorialmod.block.waterplants;

import net.minecraft.world.level.block.WaterlilyBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class YellowWaterLilly extends WaterlilyBlock {
    public YellowWaterLilly(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
