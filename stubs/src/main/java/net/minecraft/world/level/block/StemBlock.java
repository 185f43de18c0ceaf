// Stand-in for Minecraft (not the real game): a melon/pumpkin stem: ages on farmland, then grows its fruit beside it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * This stem is not bonemealable, unlike Minecraft's stem.
 */
public class StemBlock extends VegetationBlock {
    public static final int MAX_AGE = 7;
    public static final IntegerProperty AGE = BlockStateProperties.AGE_7;
    private final ResourceKey<Block> fruit;
    private final ResourceKey<Block> attachedStem;
    private final ResourceKey<Item> seed;

    public StemBlock(ResourceKey<Block> fruit, ResourceKey<Block> attachedStem, ResourceKey<Item> seed, Properties properties) {
        super(properties);
        this.fruit = fruit;
        this.attachedStem = attachedStem;
        this.seed = seed;
        registerDefaultState(defaultBlockState().setValue(AGE, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE);
    }

    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        return state.is(Blocks.FARMLAND);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The chance here is a fixed one in five. Minecraft's stem needs light level 9 or more and
        // takes its odds from the growth speed of the farmland around it.
        if (random.nextInt(5) != 0) return;
        int age = state.getValue(AGE);
        if (age < MAX_AGE) {
            level.setBlock(pos, state.setValue(AGE, age + 1), 2);
            return;
        }
        Direction dir = new Direction[]{Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST}[random.nextInt(4)];
        BlockPos target = pos.relative(dir);
        BlockState ground = level.getBlockState(target.below());
        Block fruitBlock = ForgeRegistries.BLOCKS.getValue(fruit.location());
        Block attached = ForgeRegistries.BLOCKS.getValue(attachedStem.location());
        if (fruitBlock != null && attached != null && level.getBlockState(target).isAir()
                && (ground.is(Blocks.FARMLAND) || ground.is(BlockTags.DIRT))) {
            level.setBlockAndUpdate(target, fruitBlock.defaultBlockState());
            level.setBlockAndUpdate(pos, attached.defaultBlockState().setValue(HorizontalDirectionalBlock.FACING, dir));
        }
    }
}
