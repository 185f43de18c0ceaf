/*
 * Column of elevator blocks that moves a player between its ends when one block is used. The
 * server scans the column, compares the player's height with its middle and teleports the player
 * beside the far end.
 */
package net.welvemex.tutorialmod.block.uncommon;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.welvemex.tutorialmod.block.orientation.VerticalyOrientedBlock;

public class ElevatorBlock extends VerticalyOrientedBlock {
    public ElevatorBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos blockPos, Player player, BlockHitResult blockHitResult) {
        // Only the server moves the player; the client side still returns SUCCESS, so the click
        // counts as handled there too.
        if (!level.isClientSide && player instanceof ServerPlayer serverPlayer) {
            Direction clickedFace = blockHitResult.getDirection();

            teleportUpwards(level, blockPos, serverPlayer, clickedFace);
            return InteractionResult.SUCCESS;

        }
        return InteractionResult.SUCCESS;
    }

    private void teleportUpwards(Level level, BlockPos startPos, ServerPlayer player, Direction direction) {
        BlockPos.MutableBlockPos above = startPos.mutable();
        BlockPos.MutableBlockPos below = startPos.mutable();
        BlockPos topElevator = startPos;
        BlockPos bottomElevator = startPos;

        // detect top elevator
        for (int j = 0; j < 32; j++) {
            above.move(Direction.UP);
            BlockState state = level.getBlockState(above);
            if (!(state.getBlock() instanceof ElevatorBlock)) {
                break;
            }
            topElevator = above.immutable();
        }

        // Detect bottom elevator
        for (int i = 0; i < 32; i++) {
            below.move(Direction.DOWN);
            BlockState bottomState = level.getBlockState(below);
            if (!(bottomState.getBlock() instanceof ElevatorBlock)) {
                break;
            }
            bottomElevator = below.immutable();
        }

        // Example: ends at 60 and 70 give a middle of 65, so a player at Y 71 is at or above it
        // and goes to 60, while a player at 62 goes to 70. A single block has both ends at its own
        // position.
        int middleY = (topElevator.getY()+bottomElevator.getY())/2;

        // Välj om spelaren är högre eller lägre
        int playerY = player.blockPosition().getY();
        BlockPos targetElevator;

        if (playerY >= middleY) {
            targetElevator = bottomElevator; // teleportera till nedre hissen
        } else {
            targetElevator = topElevator;    // teleportera till övre hissen
        }

        // Flytta upp 1 block på sidan om blocket man högerklickade
        BlockPos result = targetElevator.relative(direction);
        // The clicked face picks the side next to the target end, and the player lands centred one
        // block above that neighbour.
        player.teleportTo(result.getX() + 0.5, result.getY() + 1, result.getZ() + 0.5);
    }
}
