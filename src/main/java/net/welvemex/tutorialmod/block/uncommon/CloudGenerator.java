/*
 * Plain block with nothing beyond Block's behavior; only its passed properties set it apart.
 */
package net.welvemex.tutorialmod.block.uncommon;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CloudGenerator extends Block {
    public CloudGenerator(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
