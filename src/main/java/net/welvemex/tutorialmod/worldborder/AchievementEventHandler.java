/*
 * Whenever a player earns an advancement, recounts completed advancements across all online
 * players and resizes the overworld border to match through BorderManager.
 */
package net.welvemex.tutorialmod.worldborder;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AchievementEventHandler {
    @SubscribeEvent
    public static void onAdvancementEarned(AdvancementEvent event) {
        Player player = event.getEntity();
        ServerLevel overworld = player.level().getServer().overworld();

        // The count covers every online player, not just the one who earned the advancement.
        int totalAchievements = AchievementUtils.getTotalAchievements(player.getServer());
        BorderManager.updateOverworldBorder(overworld, totalAchievements);
    }

}
