/*
 * Ticks the per-player health tracker of every online player once per server tick.
 */
package net.welvemex.tutorialmod.player.health;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.welvemex.tutorialmod.player.health.questionables.ServerHealthTracker;

@Mod.EventBusSubscriber(modid = "happyplantmod")
public class PlayerHealthTicker {

    // Runs PlayerServerHealth.tick for each server player each server tick
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // ServerTickEvent fires in both the START and END phases; skipping START keeps the update
        // to once per tick, after the server's tick work.
        if (event.phase != TickEvent.Phase.END) return;
        for (ServerPlayer sp : event.getServer().getPlayerList().getPlayers()) ServerHealthTracker.get(sp).tick(sp);
    }
}
