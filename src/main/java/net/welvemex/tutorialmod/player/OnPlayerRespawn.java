package net.welvemex.tutorialmod.player;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.welvemex.tutorialmod.player.health.PlayerHealthPostOffice;
import net.welvemex.tutorialmod.player.health.SavedDataPlayerHealth;
import net.welvemex.tutorialmod.player.health.ServerToClientHealthPacket;
import net.welvemex.tutorialmod.player.health.questionables.ServerHealthTracker;

@Mod.EventBusSubscriber(modid = "happyplantmod")
public class OnPlayerRespawn {

    /**
     * Resets the full water to player on server side
     * and adds his packet to PlayerHealthPostOffice
     */
    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        // Only server-side players are handled.
        if (event.getEntity() instanceof ServerPlayer sp) {

            // ------- Server side -------
            //tells the client that player fully watered

            PlayerHealthPostOffice.sendToClient(new ServerToClientHealthPacket(5), sp);
            // ----- SERVER LOGIC -----
            // saves it to storage also
            ServerHealthTracker.get(sp).setThirst(5);
            // Written to the level the player respawned into, since saved data is kept per level.
            SavedDataPlayerHealth.get(sp.serverLevel()).setThirst(sp.getUUID(), 5);
        }
    }

}
