/*
 * Cactus block that inherits growth, placement and contact damage from CactusBlock without
 * changes.
 */
package net.welvemex.tutorialmod.block;

import net.minecraft.world.level.block.CactusBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WhiteCactusBlock extends CactusBlock {
    public WhiteCactusBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
