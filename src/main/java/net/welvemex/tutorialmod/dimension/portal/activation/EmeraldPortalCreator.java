/*
 * Listens on the Forge bus for blocks placed by entities and, on the server, turns a completed
 * emerald portal frame into portal blocks. Placing an emerald block starts a search for
 * EmeraldPortalPattern.EMERALD_PORTAL around that position. On a match, activatePortal fills four
 * pattern cells with EMERALD_PORTAL_BLOCK.
 */
package net.welvemex.tutorialmod.dimension.portal.activation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.pattern.BlockPattern;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.welvemex.tutorialmod.block.ModBlocks;
import net.welvemex.tutorialmod.dimension.portal.pattern.EmeraldPortalPattern;

@Mod.EventBusSubscriber(modid = "happyplantmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EmeraldPortalCreator {

    @SubscribeEvent
    public static void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
        // getLevel returns a LevelAccessor, so this check both casts it and skips accessors that
        // are not a Level.
        if (event.getLevel() instanceof Level level) {
            // Portal blocks are set only on the server, and the changes then reach clients.
            if (level.isClientSide) return;
            // Only placing an emerald block triggers the search. Completing the frame with any
            // other block does not activate it.
            if (!event.getPlacedBlock().is(Blocks.EMERALD_BLOCK)) return;

            BlockPos pos = event.getPos();

            // find returns null when the pattern matches in no orientation that includes pos.
            BlockPattern.BlockPatternMatch match =
                    EmeraldPortalPattern.EMERALD_PORTAL.find(level, pos);

            if (match != null) {
                activatePortal(level, match);
            }
        }
    }



    private static void activatePortal(Level level, BlockPattern.BlockPatternMatch match) {
        // The pattern cells (1,1), (2,1), (1,2) and (2,2) at depth 0 form a 2-by-2 square.
        // getBlock maps each cell to a world position using the orientation of the match.
        BlockPos downLeft    = match.getBlock(1, 1, 0).getPos();
        BlockPos upRight      = match.getBlock(2, 2, 0).getPos();
        BlockPos upLeft    = match.getBlock(1, 2, 0).getPos();
        BlockPos downRight     = match.getBlock(2, 1, 0).getPos();

        // UPDATE_ALL notifies neighbouring blocks and sends the change to clients.
        level.setBlock(downLeft, ModBlocks.EMERALD_PORTAL_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
        level.setBlock(upRight, ModBlocks.EMERALD_PORTAL_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
        level.setBlock(upLeft, ModBlocks.EMERALD_PORTAL_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
        level.setBlock(downRight, ModBlocks.EMERALD_PORTAL_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
    }
}
