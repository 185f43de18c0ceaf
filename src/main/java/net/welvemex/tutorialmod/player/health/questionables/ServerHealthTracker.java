/*
 * Keeps one PlayerServerHealth per player in a static map keyed by UUID; get creates the entry on
 * first request and then keeps returning that same object until remove deletes it.
 */
package net.welvemex.tutorialmod.player.health.questionables;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.welvemex.tutorialmod.player.health.PlayerServerHealth;

public class ServerHealthTracker {

    private static final Map<UUID, PlayerServerHealth> healthMap = new HashMap<>();

    public static PlayerServerHealth get(ServerPlayer player) {
        return healthMap.computeIfAbsent(player.getUUID(), id -> new PlayerServerHealth());
    }

    public static void remove(ServerPlayer player) {
        healthMap.remove(player.getUUID());
    }
}
