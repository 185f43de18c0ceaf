/*
 * Stops right-clicks and block breaks in claimed chunks for anyone except the claim's owner or
 * trusted players, and shows blocked players a message. Both handlers act only in server levels.
 * Each looks up the claim for the event's position and leaves unclaimed chunks untouched.
 */
package net.welvemex.tutorialmod.claims.restrictions;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.welvemex.tutorialmod.claims.Claim;
import net.welvemex.tutorialmod.claims.ClaimSavedData;

@Mod.EventBusSubscriber
public class ClaimProtectionEvents {

    @SubscribeEvent
    public static void onInteract(PlayerInteractEvent.RightClickBlock event) {
        // ClaimSavedData.get needs a ServerLevel, so client-side events pass through unchecked.
        if (event.getLevel() instanceof ServerLevel level) {
            Player player = event.getEntity();
            if (player == null) return;

            ClaimSavedData data = ClaimSavedData.get(level);
            Claim claim = data.getClaim(level, event.getPos());

            if (claim == null) return; // no claim here
            if (player.getUUID().equals(claim.owner) || claim.trusted.contains(player.getUUID())) { // owner and trusted bypass
                // Explicitly un-cancels, so an allowed player's click goes through even if an
                // earlier listener cancelled it.
                event.setCanceled(false);
                return;
            }

            event.setCanceled(true);
            // Passing true sends the text to the action bar instead of chat.
            player.displayClientMessage(Component.literal("This chunk is claimed!"), true);
        }
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (event.getLevel() instanceof ServerLevel level) {
            Player player = event.getPlayer();
            if (player == null) return;

            ClaimSavedData data = ClaimSavedData.get(level);
            Claim claim = data.getClaim(level, event.getPos());

            // Uses the same owner-or-trusted rule as onInteract, applied to breaking blocks.
            if (claim == null) return;
            if (player.getUUID().equals(claim.owner) || claim.trusted.contains(player.getUUID())) {
                event.setCanceled(false);
                return;
            }

            event.setCanceled(true);
            player.displayClientMessage(Component.literal("This chunk is claimed!"), true);
        }
    }
}
