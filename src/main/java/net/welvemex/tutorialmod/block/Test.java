/*
 * A chest block subclass that adds nothing: its constructor passes the block entity type supplier
 * and the properties straight to ChestBlock.
 */
package net.welvemex.tutorialmod.block;

import java.util.function.Supplier;

import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Test extends ChestBlock {

    public Test(Supplier<BlockEntityType<? extends ChestBlockEntity>> blockEntityType, BlockBehaviour.Properties properties) {
        super(blockEntityType, properties);
    }


}
