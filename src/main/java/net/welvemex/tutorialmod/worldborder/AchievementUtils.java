/*
 * Sums, over every online player, how many advancements with a display that player has finished.
 */
package net.welvemex.tutorialmod.worldborder;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class AchievementUtils {

    public static int getTotalAchievements(MinecraftServer server) {
        int total = 0;
        // Players are counted separately, so one advancement done by three players adds 3, and
        // offline players add nothing.
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            for (AdvancementHolder advancement : server.getAdvancements().getAllAdvancements()) {
                // Skip advancements without a display (e.g. recipe advancements)
                if (advancement.value().display().isEmpty())
                    continue;

                // Get progress for this player
                AdvancementProgress progress = player.getAdvancements().getOrStartProgress(advancement);
                if (progress.isDone()) {
                    total++;
                }
            }
        }
        // E.g. two players online with 4 and 6 finished gives 10.
        return total;
    }

}
