// Stand-in for Minecraft (not the real game): a berry bush: ages on random ticks, gives berries when ripe, pricks who walks in.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public class SweetBerryBushBlock extends VegetationBlock {
    public static final int MAX_AGE = 3;
    public static final IntegerProperty AGE = BlockStateProperties.AGE_3;

    public SweetBerryBushBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(AGE, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE);
    }

    /**
     * There is no light check here. Minecraft's bush also needs light level 9 or more above it to
     * age.
     */
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = state.getValue(AGE);
        if (age < MAX_AGE && random.nextInt(5) == 0) level.setBlock(pos, state.setValue(AGE, age + 1), 2);
    }

    /**
     * Every living entity inside is hurt and none is slowed here. Minecraft's bush slows entities,
     * spares foxes and bees, and hurts only those that move.
     */
    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier) {
        if (entity instanceof LivingEntity && state.getValue(AGE) > 0 && !level.isClientSide)
            entity.hurt(level.damageSources().sweetBerryBush(), 1.0F);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        int age = state.getValue(AGE);
        if (age <= 1) return super.useWithoutItem(state, level, pos, player, hit);
        popResource(level, pos, new ItemStack(Items.SWEET_BERRIES, 1 + level.random.nextInt(2) + (age == MAX_AGE ? 1 : 0)));
        level.setBlock(pos, state.setValue(AGE, 1), 2);
        return InteractionResult.SUCCESS;
    }
}
