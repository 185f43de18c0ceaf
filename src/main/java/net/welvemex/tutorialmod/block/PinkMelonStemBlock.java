/*
 * Stem block that grows a fruit beside it and then becomes an attached stem, tied to this mod's
 * own fruit, attached stem and seed.
 */
package net.welvemex.tutorialmod.block;

import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.welvemex.tutorialmod.item.ModItems;

public class PinkMelonStemBlock extends StemBlock {
    public PinkMelonStemBlock(BlockBehaviour.Properties properties) {
        // Order matters: first the fruit, then the stem it turns into once a fruit grows next to
        // it, then the seed item.
        super(ModBlocks.P_MELON, ModBlocks.ATTACHED_P_MELON_STEM, ModItems.P_MELON_SEEDS, properties);
    }
}
