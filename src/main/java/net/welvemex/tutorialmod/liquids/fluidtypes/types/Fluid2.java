/*
 * Keeps all of Fluid1's spreading rules and swaps only the links to the second fluid type, its two
 * fluid forms, its bucket and its block. It needs its own Source and Flowing classes because
 * Fluid1's nested ones extend Fluid1 and would still report Fluid1's links.
 */
package net.welvemex.tutorialmod.liquids.fluidtypes.types;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.FluidType;
import net.welvemex.tutorialmod.block.ModBlocks;
import net.welvemex.tutorialmod.item.ModItems;
import net.welvemex.tutorialmod.liquids.fluidtypes.FluidTypesRegistry;
import net.welvemex.tutorialmod.liquids.liquidclasses.Fluids1;

// Rainbow liquid (FluidType2)
public abstract class Fluid2 extends Fluid1 {

    @Override
    public FluidType getFluidType() {
        return FluidTypesRegistry.LIQUID_TYPE2.get();
    }

    @Override
    public Fluid getFlowing() {
        // Overriding getFlowing and getSource also changes the inherited isSame, which compares
        // against them, so it matches only this liquid's two forms.
        return Fluids1.FLOWING_LIQUID2.get();
    }

    @Override
    public Fluid getSource() {
        return Fluids1.LIQUID2.get();
    }

    @Override
    public Item getBucket() {
        return ModItems.LIQUID_BUCKET2.get();
    }

    @Override
    protected BlockState createLegacyBlock(FluidState state) {
        // Same level mapping as Fluid1, but onto the second liquid block.
        return ModBlocks.LIQUID_BLOCK2.get().defaultBlockState().setValue(LiquidBlock.LEVEL, getLegacyLevel(state));
    }

    public static class Flowing extends Fluid2 {
        @Override
        protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
            super.createFluidStateDefinition(builder);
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

    public static class Source extends Fluid2 {
        @Override
        public int getAmount(FluidState state) {
            // A source always reports the full amount of 8.
            return 8;
        }

        @Override
        public boolean isSource(FluidState state) {
            return true;
        }
    }
}
