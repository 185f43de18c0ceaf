package net.welvemex.tutorialmod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.welvemex.tutorialmod.block.orientation.VerticalyOrientedBlock;

public class PersimonTree extends Block {
    public PersimonTree(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        return level.getBlockState(pos.below()).is(BlockTags.DIRT);
    }

    // Right-click with bonemeal to grow a persimon tree
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        ItemStack heldItem = player.getMainHandItem();

        if (!level.isClientSide && heldItem.is(Items.BONE_MEAL)) {
            placeStructure(level, pos);
            heldItem.shrink(1);

            return new InteractionResult.Success(
                    InteractionResult.SwingSource.SERVER,
                    new InteractionResult.ItemContext(true, heldItem.isEmpty() ? ItemStack.EMPTY : heldItem)
            );
        }

        return new InteractionResult.Pass();
    }

    private void placeStructure(Level level, BlockPos origin) {
        BlockState leaves = ModBlocks.PERSIMON_LEAVES.get().defaultBlockState();

        for (int dy = 3; dy <= 5; dy++) {
            int radius = dy == 5 ? 1 : 2;
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    if (Math.abs(dx) + Math.abs(dz) <= radius + 1) {
                        level.setBlock(origin.offset(dx, dy, dz), leaves, 3);
                    }
                }
            }
        }

        for (int y = 0; y < 5; y++) {
            level.setBlock(origin.above(y), ModBlocks.PERSIMON_LOG.get().defaultBlockState().setValue(VerticalyOrientedBlock.FACING, Direction.UP), 3);
        }
    }
}
