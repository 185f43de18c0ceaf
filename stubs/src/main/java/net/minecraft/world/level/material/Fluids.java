// Stand-in for Minecraft (not the real game): the vanilla fluids, registered on class load.
package net.minecraft.world.level.material;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.registries.ForgeRegistries;

public final class Fluids {
    private Fluids() {}

    public static final Fluid EMPTY = register("empty", new Fluid() {
        @Override public Item getBucket() { return Items.AIR; }
        @Override public boolean isSource(FluidState state) { return false; }
        @Override public int getAmount(FluidState state) { return 0; }
        @Override protected BlockState createLegacyBlock(FluidState state) { return Blocks.AIR.defaultBlockState(); }
    });
    public static final FlowingFluid FLOWING_WATER = register("flowing_water", new VanillaFlowing(true));
    public static final FlowingFluid WATER = register("water", new Vanilla(true));
    public static final FlowingFluid FLOWING_LAVA = register("flowing_lava", new VanillaFlowing(false));
    public static final FlowingFluid LAVA = register("lava", new Vanilla(false));

    private static <F extends Fluid> F register(String name, F fluid) {
        ForgeRegistries.FLUIDS.register(ResourceLocation.withDefaultNamespace(name), fluid);
        return fluid;
    }

    /**
     * Only the water and lava fluid tags are known here, each matching its still and flowing form;
     * any other tag gives false, unlike Minecraft, which reads membership from loaded tag data.
     */
    static boolean isInTag(Fluid fluid, TagKey<Fluid> tag) {
        String t = tag.location().toString();
        if (t.equals("minecraft:water")) return Set.of(WATER, FLOWING_WATER).contains(fluid);
        if (t.equals("minecraft:lava")) return Set.of(LAVA, FLOWING_LAVA).contains(fluid);
        return false;
    }

    /** Water and lava: a source (amount 8) and a flowing form (LEVEL 1..8). */
    private static class Vanilla extends FlowingFluid {
        private final boolean water;

        Vanilla(boolean water) {
            this.water = water;
            registerDefaultState(defaultFluidState().setValue(FALLING, false));
        }

        /**
         * Lava keeps Fluid's tick delay of 5 here, unlike Minecraft, where lava waits 30 ticks, or
         * 10 in an ultra-warm dimension.
         */
        @Override public Fluid getFlowing() { return water ? FLOWING_WATER : FLOWING_LAVA; }
        @Override public Fluid getSource() { return water ? WATER : LAVA; }
        @Override public Item getBucket() { return water ? Items.WATER_BUCKET : Items.LAVA_BUCKET; }
        @Override public boolean isSource(FluidState state) { return true; }
        @Override public int getAmount(FluidState state) { return 8; }

        @Override
        protected BlockState createLegacyBlock(FluidState state) {
            return (water ? Blocks.WATER : Blocks.LAVA).defaultBlockState().setValue(LiquidBlock.LEVEL, getLegacyLevel(state));
        }
    }

    private static final class VanillaFlowing extends Vanilla {
        VanillaFlowing(boolean water) {
            super(water);
            registerDefaultState(defaultFluidState().setValue(LEVEL, 7));
        }

        @Override
        protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
            super.createFluidStateDefinition(builder);
            builder.add(LEVEL);
        }

        @Override public boolean isSource(FluidState state) { return false; }
        @Override public int getAmount(FluidState state) { return state.getValue(LEVEL); }
    }
}
