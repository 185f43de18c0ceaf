/*
 * A climbable vine that hangs below a support, grows downward, ripens from AGE 1 to 2, drops a
 * GRAPE item when used ripe, and hurts living entities inside it. randomTick acts only on a bottom
 * block with air below: it counts the connected blocks above, ripens by chance and, while the
 * column is shorter than MAX_LENGTH, places a new unripe block underneath. canSurvive needs an oak
 * log, oak planks, ALFA_MOSSY_BLOCK or another vine directly above; updateShape schedules a tick
 * when that fails and tick breaks the block with drops. Removing a support therefore breaks the
 * column one block at a time downward.
 */
package net.welvemex.tutorialmod.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import net.welvemex.tutorialmod.item.ModItems;

public class PassionFruitWineBlock extends Block implements IPlantable {

    public static final MapCodec<PassionFruitWineBlock> CODEC = simpleCodec(PassionFruitWineBlock::new);

    /**
     * AGE_2 allows 0 to 2; this class uses 1 for unripe and 2 for ripe.
     */
    public static final IntegerProperty AGE = BlockStateProperties.AGE_2;
    /**
     * Largest column size, counting the bottom block and every connected vine above it.
     */
    private static final int MAX_LENGTH = 6;
    private static final VoxelShape SHAPE = box(2, 0, 2, 14, 16, 14);

    public PassionFruitWineBlock(Properties props) {
        super(props);
        this.registerDefaultState(
                this.stateDefinition.any().setValue(AGE, 1)
        );
    }

    @Override
    public MapCodec<PassionFruitWineBlock> codec() {
        return CODEC;
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // isAreaLoaded returns false when the blocks within one of pos aren't loaded, and then
        // nothing happens this tick.
        if (!level.isAreaLoaded(pos, 1)) return;

        BlockPos below = pos.below();
        // Any block under this one stops the whole tick, so only the bottom of a column ripens or
        // grows.
        if (!level.isEmptyBlock(below)) return;

        // count covers this block and every connected vine above it, e.g. a bottom block with two
        // vines above gets 3.
        int count = 1;
        while (level.getBlockState(pos.above(count)).getBlock() instanceof PassionFruitWineBlock){
            count++;
        }

        // Below full length, an unripe bottom block ripens with a 1 in 2 chance per random tick.
        if (count < MAX_LENGTH && state.getValue(AGE) < 2
                && random.nextInt(2) == 0) {
            level.setBlock(pos, state.setValue(AGE, 2), Block.UPDATE_CLIENTS);
            System.out.print("midd");
        }

        // At max length only ripen, don't grow further down
        if (count >= MAX_LENGTH) {
            // nextInt(1) returns 0 every time, so at full length an unripe bottom block ripens on
            // its first random tick.
            if (state.getValue(AGE) < 2
                    && random.nextInt(1) == 0) {
                level.setBlock(pos, state.setValue(AGE, 2), Block.UPDATE_CLIENTS);
                System.out.print("end");
            }
            return;
        }


        // The new block has AGE 1 and becomes the bottom; from count 5 it makes a column of 6,
        // where growth stops.
        level.setBlockAndUpdate(below, defaultBlockState());
    }
    @Override
    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
        // A 1-tick tick is scheduled rather than removing the block here, because updateShape must
        // return a state.
        if (!state.canSurvive(level, pos)) {
            scheduledTickAccess.scheduleTick(pos, this, 1);
        }
        return super.updateShape(state, level, scheduledTickAccess, pos, direction, neighborPos, neighborState, random);
    }

    @Override
    public boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        BlockState aboveState = level.getBlockState(pos.above());
        // Only the block directly above counts, so a vine under dirt or stone cannot stay.
        return aboveState.is(Blocks.OAK_LOG) ||
                aboveState.getBlock() instanceof PassionFruitWineBlock ||
                aboveState.is(ModBlocks.ALFA_MOSSY_BLOCK.get()) ||
                aboveState.is(Blocks.OAK_PLANKS);
    }

    @Override
    public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The check runs again when the tick fires, so a support replaced within that tick saves
        // the block; destroyBlock with true drops items.
        if (!state.canSurvive(level, pos)) {
            level.destroyBlock(pos, true);
        }
    }

    @Override
    public BlockState getPlant(BlockGetter world, BlockPos pos) {
        // The default state is returned for every position, so it always reports AGE 1.
        return this.defaultBlockState();
    }

    @Override
    public PlantType getPlantType(BlockGetter world, BlockPos pos) {
        return PlantType.PLAINS;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier) {
        if (entity instanceof LivingEntity) {
            // Damage uses the cactus source and is applied on every entityInside call while a
            // living entity overlaps the block.
            entity.hurt(level.damageSources().cactus(), 2.0F); // 1 heart
        }
    }
    @SuppressWarnings("deprecation")
    @Override
    public boolean isPathfindable(BlockState state, PathComputationType type) {
        // False for every computation type, so mobs route around these blocks.
        return false;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState pstate, Level plevel, BlockPos pPos, Player pPlayer, BlockHitResult pHitResult) {
        // popResource spawns the item only on the server, while the reset to AGE 1 happens on both
        // sides.
        if (pstate.getValue(AGE) == 2) {
            Block.popResource(plevel, pPos, new ItemStack(ModItems.GRAPE.get()));
            plevel.setBlock(pPos, pstate.setValue(AGE, 1), Block.UPDATE_ALL);
            return InteractionResult.SUCCESS;
        }
        // An unripe vine still returns SUCCESS, so the use is taken with no effect.
        return InteractionResult.SUCCESS;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean isLadder(BlockState state, LevelReader world, BlockPos pos, LivingEntity entity) {
        // Every state counts as a ladder, letting entities climb the column.
        return true;
    }

}
