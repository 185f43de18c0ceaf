/*
 * A small mushroom that stays only on mycelium, podzol, dirt or an oak log, and that grows into a
 * large green mushroom when used on the server with bone meal in the main hand. useWithoutItem
 * calls placeStructure, sets the clicked spot to a stem and uses one bone meal. The structure is a
 * six-block stem, three hollow cap rings of radius 2 at heights 3 to 5, and a solid 3x3 cap at
 * height 6.
 */
package net.welvemex.tutorialmod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class GreenMushroom extends Block {
    public GreenMushroom(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        // Only the block directly underneath decides survival.
        BlockState below = level.getBlockState(pos.below());

        return below.is(Blocks.MYCELIUM) ||
                below.is(Blocks.PODZOL) ||
                below.is(Blocks.DIRT) ||
                below.is(Blocks.OAK_LOG);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
                                               Player player, BlockHitResult hit) {
        ItemStack heldItem = player.getMainHandItem();

        // Only the main hand is checked, so bone meal held in the off hand does nothing; on the
        // client the method falls through to Pass.
        if (!level.isClientSide && heldItem.is(Items.BONE_MEAL)) {
            placeStructure(level, pos);

            level.setBlock(pos, Blocks.MUSHROOM_STEM.defaultBlockState(), Block.UPDATE_ALL);
            heldItem.shrink(1);

            // ItemContext carries the shrunk stack, or EMPTY when the last bone meal was used.
            return new InteractionResult.Success(
                    InteractionResult.SwingSource.SERVER,
                    new InteractionResult.ItemContext(true, heldItem.isEmpty() ? ItemStack.EMPTY : heldItem)
            );
        }

        return new InteractionResult.Pass();
    }

    private void placeStructure(Level level, BlockPos origin) {
        // Stem blocks fill origin up to origin plus 5, replacing whatever is there.
        for (int y = 0; y < 6; y++) {
            level.setBlock(origin.above(y), Blocks.MUSHROOM_STEM.defaultBlockState(), Block.UPDATE_ALL);
        }

        // Cap rings sit at heights 3, 4 and 5, around the upper half of the stem.
        for (int dy = 0; dy < 3; dy++) {
            BlockPos capCenter = origin.above(3 + dy);

            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    int absDx = Math.abs(dx);
                    int absDz = Math.abs(dz);

                    if (absDx <= 2 && absDz <= 2) {
                        // Keeps only cells with some offset of magnitude 2, e.g. (2,1) is placed
                        // and (1,1) skipped, leaving a one-block gap around the stem.
                        if (absDx > 1 || absDz > 1) {
                            // Drops the four corners where both offsets are 2, e.g. (2,2), so each
                            // ring holds 16 minus 4 = 12 blocks.
                            if (absDx + absDz != 4) {
                                BlockPos capPos = capCenter.offset(dx, 0, dz);
                                level.setBlock(capPos, ModBlocks.GREEN_MUSHROOM_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
                            }
                        }
                    }
                }
            }
        }
        // The top layer is one above the stem's last block and is a full 3x3, closing the ring's
        // open middle with 9 blocks, so 45 cap blocks in all.
        BlockPos topLayer = origin.above(6);
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                BlockPos capPos = topLayer.offset(dx, 0, dz);
                level.setBlock(capPos, ModBlocks.GREEN_MUSHROOM_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);
            }
        }
    }
}
