/*
 * On each player login, recounts finished advancements across online players and resizes the
 * overworld border, so the border matches the current set of players.
 */
package net.welvemex.tutorialmod.worldborder;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BorderLoadHandler {

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // The cast relies on the logged-in entity being a ServerPlayer; any other type throws
        // ClassCastException.
        ServerPlayer player = (ServerPlayer) event.getEntity();

        ServerLevel overworld = player.getServer().overworld();
        int totalAchievements = AchievementUtils.getTotalAchievements(player.getServer());

        BorderManager.updateOverworldBorder(overworld, totalAchievements);
    }
}
