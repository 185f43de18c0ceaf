// Stand-in for Minecraft (not the real game): a grown stem attached to its fruit; it turns back into a stem when the fruit goes.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike the game, which gives the seed item when the block is picked, this stub only stores the
 * seed key.
 */
public class AttachedStemBlock extends VegetationBlock {
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
    private final ResourceKey<Block> stem;
    private final ResourceKey<Block> fruit;
    private final ResourceKey<Item> seed;

    public AttachedStemBlock(ResourceKey<Block> stem, ResourceKey<Block> fruit, ResourceKey<Item> seed, Properties properties) {
        super(properties);
        this.stem = stem;
        this.fruit = fruit;
        this.seed = seed;
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        return state.is(Blocks.FARMLAND);
    }

    @Override
    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess ticks, BlockPos pos, Direction direction,
                                     BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        Block fruitBlock = ForgeRegistries.BLOCKS.getValue(fruit.location());
        Block stemBlock = ForgeRegistries.BLOCKS.getValue(stem.location());
        if (direction == state.getValue(FACING) && !neighborState.is(fruitBlock) && stemBlock != null)
            return stemBlock.defaultBlockState().trySetValue(StemBlock.AGE, StemBlock.MAX_AGE);
        return super.updateShape(state, level, ticks, pos, direction, neighborPos, neighborState, random);
    }
}
