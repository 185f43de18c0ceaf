/*
 * A block that teleports server players standing inside it and drops nothing when an explosion
 * destroys it. entityInside ignores the client side and non-player entities. It hands players
 * whose position is close to the block's center to PortalTeleporter.
 */
package net.welvemex.tutorialmod.dimension.portal.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.welvemex.tutorialmod.dimension.teleportation.PortalTeleporter;

import org.jetbrains.annotations.NotNull;

public class EmeraldPortalBlock extends Block {

    public EmeraldPortalBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    public void entityInside(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Entity entity, @NotNull InsideBlockEffectApplier effectApplier) {

        if (level.isClientSide) return;

        if (entity instanceof ServerPlayer player) {

            // position() is at the player's feet. For example, a player standing at the horizontal
            // center on the block's floor is 0.5 from Vec3.atCenterOf(pos), which is within the
            // 1.5 limit.
            double dist = player.position().distanceTo(Vec3.atCenterOf(pos));
            if (dist <= 1.5) {

                PortalTeleporter.teleport(player);
            }
        }

    }

    @Override
    public boolean dropFromExplosion(@NotNull Explosion explosion) {
        // Returning false stops an explosion from dropping this block as an item.
        return false;
    }
}
