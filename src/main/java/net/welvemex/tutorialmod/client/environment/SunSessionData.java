/*
 * Keeps a server-side custom-sun choice for each player, keyed by UUID.
 */
package net.welvemex.tutorialmod.client.environment;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public class SunSessionData {

    /**
     * A plain HashMap, unlike CloudSessionData's concurrent map. After remove, get returns false
     * again.
     */
    private static final Map<UUID, Boolean> DATA = new HashMap<>();

    public static boolean get(ServerPlayer player) {
        return DATA.getOrDefault(player.getUUID(), false);
    }

    public static void set(ServerPlayer player, boolean value) {
        DATA.put(player.getUUID(), value);
    }

    public static void remove(ServerPlayer player) {
        DATA.remove(player.getUUID());
    }
}
