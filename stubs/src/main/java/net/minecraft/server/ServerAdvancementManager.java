// Stand-in for Minecraft (not the real game): advancements loaded from data/*/advancement/**.json (plain JSON: display, criteria names).
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.util.*;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, AdvancementHolder> advancements = new LinkedHashMap<>();

    public ServerAdvancementManager(ResourceManager resources) {
        for (Map.Entry<ResourceLocation, Resource> e : resources.listResources("advancement", id -> id.getPath().endsWith(".json")).entrySet()) {
            String p = e.getKey().getPath();
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(e.getKey().getNamespace(), p.substring("advancement/".length(), p.length() - 5));
            try (Reader r = e.getValue().openAsReader()) {
                advancements.put(id, new AdvancementHolder(id, parse(JsonParser.parseReader(r).getAsJsonObject())));
            } catch (IOException | RuntimeException ex) {
                // One bad file aborts the whole load here, where the game logs the error and skips
                // that advancement.
                throw new IllegalStateException("bad advancement " + id, ex);
            }
        }
    }

    private static Advancement parse(JsonObject json) {
        Optional<ResourceLocation> parent = json.has("parent") ? Optional.ofNullable(ResourceLocation.tryParse(json.get("parent").getAsString())) : Optional.empty();
        Optional<DisplayInfo> display = Optional.empty();
        if (json.has("display") && json.get("display").isJsonObject()) {
            JsonObject d = json.getAsJsonObject("display");
            display = Optional.of(new DisplayInfo(text(d.get("title")), text(d.get("description"))));
        }
        // Only criterion names are kept; triggers, rewards and requirements in the file are not
        // read.
        Set<String> criteria = json.has("criteria") ? new LinkedHashSet<>(json.getAsJsonObject("criteria").keySet()) : Set.of();
        return new Advancement(parent, display, criteria);
    }

    private static Component text(JsonElement e) {
        if (e == null) return Component.literal("");
        if (e.isJsonPrimitive()) return Component.literal(e.getAsString());
        JsonObject o = e.getAsJsonObject();
        if (o.has("translate")) return Component.translatable(o.get("translate").getAsString());
        return Component.literal(o.has("text") ? o.get("text").getAsString() : "");
    }

    public AdvancementHolder get(ResourceLocation id) {
        return advancements.get(id);
    }

    public Collection<AdvancementHolder> getAllAdvancements() {
        return advancements.values();
    }
}
