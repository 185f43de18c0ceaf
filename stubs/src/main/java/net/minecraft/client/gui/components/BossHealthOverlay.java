// Stand-in for Minecraft (not the real game): the boss bars the client shows.
package net.minecraft.client.gui.components;

import java.util.*;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.world.BossEvent;

public class BossHealthOverlay {
    private final Map<UUID, BossEvent> events = new LinkedHashMap<>();

    public void update(ClientboundBossEventPacket packet) {
        if (packet.add()) events.put(packet.event().getId(), packet.event());
        else events.remove(packet.event().getId());
    }

    public Collection<BossEvent> events() { return events.values(); }
}
