/*
 * A bucket item, built with Fluids.EMPTY, that deletes the liquid source block the player aims at
 * without filling itself. Its use method ray-casts from the player's view so that liquid sources
 * stop the ray, then accepts only a LiquidBlock whose fluid state is a source. On the server side
 * it replaces that block with air.
 */
package net.welvemex.tutorialmod.liquids.bucketitems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

// Eternal bucket: sends liquids to a deep well in Nether — the source is removed, the bucket stays empty
public class BucketItem3 extends BucketItem {

    public BucketItem3(Properties properties) {
        super(Fluids.EMPTY, properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        BlockHitResult hit = getPlayerPOVHitResult(level, player, ClipContext.Fluid.SOURCE_ONLY);
        // A miss returns PASS, which leaves the held stack as it was and lets other handling run.
        if (hit.getType() != HitResult.Type.BLOCK) return InteractionResult.PASS;

        BlockPos pos = hit.getBlockPos();
        // The ray can also end on a solid block, so the hit is rejected unless it is a
        // LiquidBlock. Flowing liquid fails the isSource check, so only source blocks are removed.
        if (!(level.getBlockState(pos).getBlock() instanceof LiquidBlock) || !level.getFluidState(pos).isSource()) {
            return InteractionResult.PASS;
        }
        // The block is changed only on the server, and the server's update reaches clients. Both
        // sides still return SUCCESS, so the use counts as done on each side.
        if (!level.isClientSide) {
            level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL_IMMEDIATE);
        }
        return InteractionResult.SUCCESS;
    }
}
