/*
 * Keeps a server-side pink-cloud choice for each player, keyed by UUID.
 */
package net.welvemex.tutorialmod.client.environment;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.level.ServerPlayer;

public class CloudSessionData {

    /**
     * Players with no entry read as false. This class offers no way to remove an entry.
     */
    private static final Map<UUID, Boolean> PINK_CLOUDS = new ConcurrentHashMap<>();

    public static boolean get(ServerPlayer player) {
        return PINK_CLOUDS.getOrDefault(player.getUUID(), false);
    }

    public static void set(ServerPlayer player, boolean value) {
        PINK_CLOUDS.put(player.getUUID(), value);
    }
}
