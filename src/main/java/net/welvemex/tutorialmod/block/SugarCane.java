/*
 * Sugar cane block that relies entirely on SugarCaneBlock for growth and survival rules.
 */
package net.welvemex.tutorialmod.block;

import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SugarCane extends SugarCaneBlock {
    public SugarCane(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
