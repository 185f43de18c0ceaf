// Stand-in for Minecraft (not the real game): a fluid type with its states.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraftforge.fluids.FluidType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public abstract class Fluid {
    protected final StateDefinition<Fluid, FluidState> stateDefinition;
    private FluidState defaultFluidState;

    protected Fluid() {
        StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>(this);
        createFluidStateDefinition(builder);
        this.stateDefinition = builder.create(FluidState::new);
        this.defaultFluidState = stateDefinition.any();
    }

    protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {}

    protected final void registerDefaultState(FluidState state) { this.defaultFluidState = state; }

    public final FluidState defaultFluidState() { return defaultFluidState; }

    public StateDefinition<Fluid, FluidState> getStateDefinition() { return stateDefinition; }

    public abstract Item getBucket();

    public abstract boolean isSource(FluidState state);

    public abstract int getAmount(FluidState state);

    protected abstract BlockState createLegacyBlock(FluidState state);

    /**
     * Tick delay, explosion resistance and replaceability get fixed defaults here, unlike
     * Minecraft, where each of these is abstract and set per fluid.
     */
    public int getTickDelay(LevelReader level) { return 5; }

    protected float getExplosionResistance() { return 100.0F; }

    protected boolean canBeReplacedWith(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction direction) {
        return false;
    }

    public FluidType getFluidType() { return null; }

    protected float getHeight(FluidState state) { return getAmount(state) / 9.0F; }

    public boolean isSame(Fluid other) { return other == this; }

    public boolean is(TagKey<Fluid> tag) { return Fluids.isInTag(this, tag); }
}
