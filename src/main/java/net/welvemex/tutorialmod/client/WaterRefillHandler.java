/*
 * Calls DayTimeTracker.refillFlasks from three client-side player actions: finishing drinking a
 * potion, right-clicking empty air while looking at water, and right-clicking a block when a short
 * water-only ray reaches water. Each handler returns early unless the level is client-side, and
 * also returns early when DayTimeTracker.flaskCount is 5. Both right-click handlers decide through
 * getPlayerPOVHitResult2, a 1.5-block ray from the eyes, and differ only in its fluid mode and
 * their water test.
 */
package net.welvemex.tutorialmod.client;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "happyplantmod", value = Dist.CLIENT)
public class WaterRefillHandler {

    @SubscribeEvent
    public static void onItemUseFinished(LivingEntityUseItemEvent.Finish event) {
        // Finish fires on both logical sides, so without this check the refill would also run in
        // the server copy of the event.
        if (!event.getEntity().level().isClientSide) return;
        if (DayTimeTracker.flaskCount == 5) return;

        // Mobs that finish using an item are ignored. The bound player variable is not used
        // afterwards.
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }

        // Only the item type is compared, so any drinkable potion counts regardless of its
        // contents.
        if (event.getItem().getItem() != Items.POTION) return;

        DayTimeTracker.refillFlasks();
    }

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickEmpty event) {
        if (event.getEntity() == null) return;
        if (!event.getLevel().isClientSide) return;
        if (DayTimeTracker.flaskCount == 5) return;

        Player player = event.getEntity();
        Level level = event.getLevel();

        // With Fluid.ANY the ray stops at any fluid surface, source or flowing. That way a look at
        // water hits the water block instead of passing to the floor beneath it.
        BlockHitResult hitResult = getPlayerPOVHitResult2(
                level,
                player,
                ClipContext.Fluid.ANY // includes water source & flowing
        );

        // A MISS here means nothing lay within the 1.5-block reach.
        if (hitResult.getType() != HitResult.Type.BLOCK) return;

        BlockPos pos = hitResult.getBlockPos();
        BlockState state = level.getBlockState(pos);
        FluidState fluidState = state.getFluidState();
        // isSame treats flowing and source water alike, so flowing water also refills.
        if(!fluidState.getType().isSame(Fluids.WATER)) return;

        // Fill your flasks here
        DayTimeTracker.refillFlasks();
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (event.getEntity() == null) return;
        if (!event.getLevel().isClientSide) return;
        if (DayTimeTracker.flaskCount == 5) return;

        Player player = event.getEntity();
        Level level = event.getLevel();

        // The block the event reports as clicked is not used; only this water-only ray decides.
        BlockHitResult hitResult = getPlayerPOVHitResult2(level, player, ClipContext.Fluid.WATER);

        // Either test is enough: the block is the water block itself, or its fluid state reports a
        // height above 0.3, as with a waterlogged block. On a miss, the hit result still carries
        // the block at the ray's end, so that block is tested too.
        if(level.getBlockState(hitResult.getBlockPos()).getBlock() == Blocks.WATER || level.getBlockState(hitResult.getBlockPos()).getFluidState().getHeight(level, hitResult.getBlockPos()) > 0.3) {
            DayTimeTracker.refillFlasks();
        }

        return;

    }

    /**
     * For example, with the eyes at y 65.62 looking straight down, the ray ends at y 64.12.
     * OUTLINE uses block outline shapes, and pFluidMode decides which fluids stop the ray.
     */
    protected static BlockHitResult getPlayerPOVHitResult2(Level pLevel, Player pPlayer, ClipContext.Fluid pFluidMode) {
        Vec3 eyePos = pPlayer.getEyePosition();
        Vec3 reachEnd = eyePos.add(pPlayer.calculateViewVector(pPlayer.getXRot(), pPlayer.getYRot()).scale(1.5d));
        return pLevel.clip(new ClipContext(eyePos, reachEnd, ClipContext.Block.OUTLINE, pFluidMode, pPlayer));
    }
}
