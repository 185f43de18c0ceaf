/*
 * Facing block that, when a player uses it without an item, sends that player's client the
 * game-won event packet.
 */
package net.welvemex.tutorialmod.block.uncommon;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.welvemex.tutorialmod.block.orientation.OrientedBlock;

public class Tv extends OrientedBlock {

    public Tv(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos blockPos, Player player, BlockHitResult blockHitResult) {
        if (!level.isClientSide && player instanceof ServerPlayer serverPlayer) {
            // Skicka win-screen/credits
            serverPlayer.connection.send(new ClientboundGameEventPacket(
                    ClientboundGameEventPacket.WIN_GAME, 1.0F
            ));
        }
        // Returning SUCCESS on both sides marks the click as handled even though the client does
        // nothing.
        return InteractionResult.SUCCESS;
    }
}
