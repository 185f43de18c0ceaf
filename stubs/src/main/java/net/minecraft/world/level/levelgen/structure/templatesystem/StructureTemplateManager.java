// Stand-in for Minecraft (not the real game): finds structure templates at data/<ns>/structure/<path>.nbt.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

public class StructureTemplateManager {
    private final ResourceManager resources;
    private final Map<ResourceLocation, Optional<StructureTemplate>> cache = new HashMap<>();

    public StructureTemplateManager(ResourceManager resources) {
        this.resources = resources;
    }

    public Optional<StructureTemplate> get(ResourceLocation id) {
        return cache.computeIfAbsent(id, this::load);
    }

    private Optional<StructureTemplate> load(ResourceLocation id) {
        // Only the resource manager is searched for the file here, unlike Minecraft, which also
        // looks in the world's generated structures folder first.
        Optional<Resource> res = resources.getResource(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "structure/" + id.getPath() + ".nbt"));
        if (res.isEmpty()) return Optional.empty();
        try (InputStream in = res.get().open()) {
            StructureTemplate t = new StructureTemplate();
            t.load(NbtIo.readCompressed(in, NbtAccounter.unlimitedHeap()));
            return Optional.of(t);
        } catch (IOException e) {
            throw new RuntimeException("could not read structure " + id, e);
        }
    }
}
