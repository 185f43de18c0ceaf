/*
 * Claims the chunk that holds the clicked block for the using player, keeping claims in level
 * saved data. It first looks up an existing claim at that position and refuses with an action-bar
 * message if one exists. Otherwise it records the chunk against the player's UUID and uses up one
 * item.
 */
package net.welvemex.tutorialmod.tools.construct.shovels;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.welvemex.tutorialmod.claims.Claim;
import net.welvemex.tutorialmod.claims.ClaimSavedData;

import org.jetbrains.annotations.NotNull;

public class ClaimShovel extends Item {
    public ClaimShovel(Properties properties) {
        super(properties);
    }

    /**
     * Claims the clicked chunk for the player and consumes one item, unless the chunk is already claimed.
     **/
    @NotNull
    @Override
    public InteractionResult useOn(UseOnContext context) {
        var level = context.getLevel();
        if (level instanceof ServerLevel serverLevel) {
            Player player = context.getPlayer();

            if (player == null) {
                // Without a player there is no owner to record, so nothing is claimed and no item
                // is used.
                return InteractionResult.SUCCESS;
            } // failsafe stop
            // check whether the chunk is claimed
            var data = ClaimSavedData.get(serverLevel);
            // A non-null result means some claim already covers this position, whoever owns it.
            Claim checkClaim = data.getClaim(serverLevel, context.getClickedPos());
            if (checkClaim != null) {
                player.displayClientMessage(Component.literal("This chunk is already claimed!"), true);
                return InteractionResult.FAIL;
            } else {
                ClaimSavedData claimData = ClaimSavedData.get(serverLevel);
                // The claim is keyed by the chunk position of the clicked block, so clicking any
                // block in a chunk claims the whole chunk.
                claimData.addClaim(serverLevel, serverLevel.getChunkAt(context.getClickedPos()).getPos(), player.getUUID());
                ItemStack stack = context.getItemInHand();
                // One item is removed even for creative players, since no game mode is checked
                // here.
                stack.shrink(1);
                player.displayClientMessage(Component.literal("Chunk claimed!"), true);
                return InteractionResult.CONSUME;
            }
        } else {
            // Client calls change nothing; the claim is only written on the server.
            return InteractionResult.SUCCESS;
        }
    }
}
