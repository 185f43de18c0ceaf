// Stand-in for Minecraft (not the real game): one player's advancement progress, kept in world/advancements/<uuid>.json;
// completing one fires Forge's AdvancementEarnEvent.
package net.minecraft.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AdvancementEvent;

public class PlayerAdvancements {
    private final ServerPlayer player;
    private final Path file;
    private final Map<AdvancementHolder, AdvancementProgress> progress = new LinkedHashMap<>();

    public PlayerAdvancements(ServerPlayer player, Path file) {
        this.player = player;
        this.file = file;
        if (!Files.exists(file)) return;
        try {
            JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                AdvancementHolder holder = player.server.getAdvancements().get(ResourceLocation.parse(e.getKey()));
                if (holder == null) continue;
                AdvancementProgress p = getOrStartProgress(holder);
                // The file maps each id to a plain array of criterion names, not the game's layout
                // with a time per criterion.
                for (JsonElement c : e.getValue().getAsJsonArray()) p.grantProgress(c.getAsString());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public AdvancementProgress getOrStartProgress(AdvancementHolder holder) {
        return progress.computeIfAbsent(holder, h -> new AdvancementProgress(h.value().criteria()));
    }

    public boolean award(AdvancementHolder holder, String criterion) {
        if (holder == null) return false;
        AdvancementProgress p = getOrStartProgress(holder);
        boolean wasDone = p.isDone();
        if (!p.grantProgress(criterion)) return false;
        // Only the event is posted; the game also grants the rewards and may announce the
        // advancement.
        if (!wasDone && p.isDone()) MinecraftForge.EVENT_BUS.post(new AdvancementEvent.AdvancementEarnEvent(player, holder));
        return true;
    }

    public void save() {
        JsonObject json = new JsonObject();
        progress.forEach((h, p) -> {
            JsonArray done = new JsonArray();
            p.getCompletedCriteria().forEach(done::add);
            if (!done.isEmpty()) json.add(h.id().toString(), done);
        });
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, json.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
