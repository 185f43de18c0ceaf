// Stand-in for Minecraft (not the real game): a fluid with a source and a flowing form.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public abstract class FlowingFluid extends Fluid {
    public static final BooleanProperty FALLING = BooleanProperty.create("falling");
    public static final IntegerProperty LEVEL = IntegerProperty.create("level", 1, 8);

    public abstract Fluid getFlowing();

    public abstract Fluid getSource();

    @Override
    protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) { builder.add(FALLING); }

    /**
     * These three give fixed values here (false, 4 and 1), unlike Minecraft, where they are
     * abstract and each flowing fluid supplies its own, such as lava's slower spread.
     */
    protected boolean canConvertToSource(ServerLevel level) { return false; }

    protected void beforeDestroyingBlock(LevelAccessor level, BlockPos pos, BlockState state) {}

    protected int getSlopeFindDistance(LevelReader level) { return 4; }

    protected int getDropOff(LevelReader level) { return 1; }

    public FluidState getSource(boolean falling) {
        FluidState s = getSource().defaultFluidState();
        return s.hasProperty(FALLING) ? s.setValue(FALLING, falling) : s;
    }

    public FluidState getFlowing(int amount, boolean falling) {
        FluidState s = getFlowing().defaultFluidState();
        if (s.hasProperty(LEVEL)) s = s.setValue(LEVEL, amount);
        return s.hasProperty(FALLING) ? s.setValue(FALLING, falling) : s;
    }

    protected static int getLegacyLevel(FluidState state) {
        if (state.isSource()) return 0;
        return 8 - Math.min(state.getAmount(), 8) + (state.hasProperty(FALLING) && state.getValue(FALLING) ? 8 : 0);
    }

    @Override
    public boolean isSame(Fluid other) { return other == getSource() || other == getFlowing(); }

}
