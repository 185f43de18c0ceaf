/*
 * Defines a block pattern that matches a four-by-four square of emerald blocks whose inner
 * two-by-two cells are air.
 */
package net.welvemex.tutorialmod.dimension.portal.pattern;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;
import net.minecraft.world.level.block.state.pattern.BlockPattern;
import net.minecraft.world.level.block.state.pattern.BlockPatternBuilder;
import net.minecraft.world.level.block.state.predicate.BlockStatePredicate;

public class EmeraldPortalPattern {
    /**
     * Each string is one row of the single aisle, so the frame holds twelve emerald blocks around
     * four empty cells.
     */
    public static final BlockPattern EMERALD_PORTAL = BlockPatternBuilder.start()
            .aisle("####","#~~#","#~~#","####")
            .where('#', BlockInWorld.hasState(BlockStatePredicate.forBlock(Blocks.EMERALD_BLOCK)))
            .where('~', blockInWorld -> blockInWorld.getState().isAir())
            .build();
}
