// Stand-in for Minecraft (not the real game): a bucket holding a fluid (Forge's supplier form too): empty it picks up a source, full it places its fluid.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * Empty, it removes the looked-at source and becomes that fluid's bucket; full, it places its
 * fluid, beside the block if that is not replaceable, and becomes an empty bucket.
 */
public class BucketItem extends Item {
    private final Supplier<? extends Fluid> fluidSupplier;

    public BucketItem(Fluid content, Properties properties) {
        super(properties);
        this.fluidSupplier = () -> content;
    }

    public BucketItem(Supplier<? extends Fluid> supplier, Properties properties) {
        super(properties);
        this.fluidSupplier = supplier;
    }

    public Fluid getFluid() { return fluidSupplier.get(); }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        Fluid content = getFluid();
        BlockHitResult hit = getPlayerPOVHitResult(level, player, content == Fluids.EMPTY ? ClipContext.Fluid.SOURCE_ONLY : ClipContext.Fluid.NONE);
        if (hit.getType() != HitResult.Type.BLOCK) return InteractionResult.PASS;
        BlockPos pos = hit.getBlockPos();
        Item result;
        if (content == Fluids.EMPTY) {
            FluidState fluid = level.getFluidState(pos);
            if (!fluid.isSource()) return InteractionResult.FAIL;
            level.setBlock(pos, Blocks.AIR.defaultBlockState(), 11);
            result = fluid.getType().getBucket();
        } else {
            if (!level.getBlockState(pos).canBeReplaced()) pos = pos.relative(hit.getDirection());
            level.setBlock(pos, content.defaultFluidState().createLegacyBlock(), 11);
            result = Items.BUCKET;
        }
        if (!player.isCreative()) player.setItemInHand(hand, new ItemStack(result));
        return InteractionResult.SUCCESS;
    }
}
