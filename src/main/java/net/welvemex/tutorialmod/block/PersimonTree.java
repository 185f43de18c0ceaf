/*
 * Plain block with nothing beyond Block's behavior; only its passed properties set it apart.
 */
package net.welvemex.tutorialmod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PersimonTree extends Block {
    public PersimonTree(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
