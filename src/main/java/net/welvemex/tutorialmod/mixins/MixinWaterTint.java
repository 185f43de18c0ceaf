/*
 * Recolours water according to the wool block beneath it. It redirects the fluid tint lookup
 * inside LiquidBlockRenderer.tesselate to this method, which first computes the normal tint.
 * Fluids other than water get that tint back unchanged. For water it checks the block one below
 * the fluid position, and for seven wool colours it replaces the red, green and blue bytes while
 * keeping the original alpha byte.
 */
package net.welvemex.tutorialmod.mixins;

import net.minecraft.client.renderer.block.LiquidBlockRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(LiquidBlockRenderer.class)
public abstract class MixinWaterTint {

    /**
     * The redirect replaces every matching getTintColor call within tesselate, so this method must
     * always return a colour; the original call is made here first.
     */
    @Redirect(method = "tesselate", at = @At(value = "INVOKE",
            target = "Lnet/minecraftforge/client/extensions/common/IClientFluidTypeExtensions;getTintColor(Lnet/minecraft/world/level/material/FluidState;Lnet/minecraft/world/level/BlockAndTintGetter;Lnet/minecraft/core/BlockPos;)I"))
    private int happyplantmod$redirectWaterTint(
            IClientFluidTypeExtensions extensions,
            FluidState state,
            BlockAndTintGetter world,
            BlockPos pos) {

        int color = extensions.getTintColor(state, world, pos);

        // Only modify water
        if (!state.is(FluidTags.WATER)) {
            return color;
        }

        // Only the block directly beneath the fluid block is checked; wool further down or beside
        // the water has no effect.
        BlockState below = world.getBlockState(pos.below());

        // Tint the water by the wool block underneath, keeping the original alpha
        if (below.is(Blocks.GREEN_WOOL)) return (color & 0xFF000000) | 0x0000FFAA;
        if (below.is(Blocks.PINK_WOOL)) return (color & 0xFF000000) | 0x00FF55FF;
        if (below.is(Blocks.RED_WOOL)) return (color & 0xFF000000) | 0x00FF0000;
        if (below.is(Blocks.YELLOW_WOOL)) return (color & 0xFF000000) | 0x00FFFF00;
        if (below.is(Blocks.ORANGE_WOOL)) return (color & 0xFF000000) | 0x00FF8800;
        if (below.is(Blocks.BROWN_WOOL)) return (color & 0xFF000000) | 0x008B4513;
        // Black wool leaves every colour byte at zero, so the water is tinted black while keeping
        // its alpha.
        if (below.is(Blocks.BLACK_WOOL)) return (color & 0xFF000000) | 0x00000000;

        // else standard color
        return color;
    }
}
