/*
 * Defines one liquid's behaviour, shared by its source and flowing forms: the fluid type, bucket
 * and block it maps to, and how it spreads. The nested Source and Flowing classes differ only in
 * amount and source flag, and only Flowing adds the LEVEL property. It spreads slowly and short:
 * an update every 30 game ticks, two levels lost per block, a look-ahead of two blocks for a
 * downward slope, no new sources formed, and no replacement by other fluids.
 */
package net.welvemex.tutorialmod.liquids.fluidtypes.types;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.FluidType;
import net.welvemex.tutorialmod.block.ModBlocks;
import net.welvemex.tutorialmod.item.ModItems;
import net.welvemex.tutorialmod.liquids.fluidtypes.FluidTypesRegistry;
import net.welvemex.tutorialmod.liquids.liquidclasses.Fluids1;

// Liquid (FluidType1); Fluid2 is the same liquid with its own type, bucket and block
public abstract class Fluid1 extends FlowingFluid {

    @Override
    public FluidType getFluidType() {
        return FluidTypesRegistry.LIQUID_TYPE.get();
    }

    @Override
    public Fluid getFlowing() {
        return Fluids1.FLOWING_LIQUID.get();
    }

    @Override
    public Fluid getSource() {
        return Fluids1.LIQUID.get();
    }

    @Override
    public Item getBucket() {
        return ModItems.LIQUID_BUCKET.get();
    }

    @Override
    public boolean isSame(Fluid fluid) {
        // True for either form, so the spreading logic treats source and flowing blocks of this
        // liquid as one fluid.
        return fluid == getSource() || fluid == getFlowing();
    }

    @Override
    protected boolean canConvertToSource(ServerLevel level) {
        return false;
    }

    /**
     * The empty body means nothing is dropped when this liquid washes a block away, unlike water,
     * which drops the block's items here.
     */
    @Override
    protected void beforeDestroyingBlock(LevelAccessor level, BlockPos pos, BlockState state) {
    }

    @Override
    protected int getSlopeFindDistance(LevelReader level) {
        return 2;
    }

    @Override
    protected int getDropOff(LevelReader level) {
        return 2;
    }

    @Override
    public int getTickDelay(LevelReader level) {
        return 30;
    }

    @Override
    protected float getExplosionResistance() {
        return 100.0F;
    }

    @Override
    protected boolean canBeReplacedWith(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction direction) {
        return false;
    }

    @Override
    protected BlockState createLegacyBlock(FluidState state) {
        // Maps the fluid state to the block's LEVEL through getLegacyLevel, so the placed liquid
        // block matches the fluid's amount.
        return ModBlocks.LIQUID_BLOCK.get().defaultBlockState().setValue(LiquidBlock.LEVEL, getLegacyLevel(state));
    }

    public static class Flowing extends Fluid1 {
        @Override
        protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
            super.createFluidStateDefinition(builder);
            // Flowing states need LEVEL because their amount varies; sources have no LEVEL and
            // report a fixed 8.
            builder.add(LEVEL);
        }

        @Override
        public int getAmount(FluidState state) {
            return state.getValue(LEVEL);
        }

        @Override
        public boolean isSource(FluidState state) {
            return false;
        }
    }

    public static class Source extends Fluid1 {
        @Override
        public int getAmount(FluidState state) {
            return 8;
        }

        @Override
        public boolean isSource(FluidState state) {
            return true;
        }
    }
}
