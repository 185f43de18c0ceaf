// Stand-in for Forge (not the real game): client-side properties of a fluid type (textures, tint).
package net.minecraftforge.client.extensions.common;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.FluidType;

public interface IClientFluidTypeExtensions {
    IClientFluidTypeExtensions DEFAULT = new IClientFluidTypeExtensions() {};
    IClientFluidTypeExtensions WATER = new IClientFluidTypeExtensions() {
        @Override public int getTintColor() { return 0xFF3F76E4; }
        @Override public ResourceLocation getStillTexture() { return ResourceLocation.withDefaultNamespace("block/water_still"); }
        @Override public ResourceLocation getFlowingTexture() { return ResourceLocation.withDefaultNamespace("block/water_flow"); }
    };

    static IClientFluidTypeExtensions of(FluidState state) {
        // Water gets fixed values by tag here, while in Forge every fluid, water included, takes
        // these from its fluid type.
        if (state.is(FluidTags.WATER)) return WATER;
        FluidType type = state.getType().getFluidType();
        return type == null ? DEFAULT : type.getRenderPropertiesInternal();
    }

    default int getTintColor() { return 0xFFFFFFFF; }
    default int getTintColor(FluidState state, BlockAndTintGetter getter, BlockPos pos) { return getTintColor(); }
    default ResourceLocation getStillTexture() { return null; }
    default ResourceLocation getFlowingTexture() { return null; }
    default ResourceLocation getOverlayTexture() { return null; }
}
