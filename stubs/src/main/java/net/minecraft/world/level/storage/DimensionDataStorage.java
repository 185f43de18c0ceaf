// Stand-in for Minecraft (not the real game): a level's saved data, kept as NBT files written and read through each type's codec.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class DimensionDataStorage {
    private final Path dataFolder;
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, SavedDataType<?>> types = new HashMap<>();

    public DimensionDataStorage(Path dataFolder) {
        this.dataFolder = dataFolder;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
        T data = (T) cache.get(type.id());
        if (data == null) {
            data = read(type);
            if (data == null) {
                data = type.constructor().get();
                data.setDirty();
            }
            cache.put(type.id(), data);
            types.put(type.id(), type);
        }
        return data;
    }

    private <T extends SavedData> T read(SavedDataType<T> type) {
        Path file = dataFolder.resolve(type.id() + ".dat");
        if (!Files.exists(file)) return null;
        try {
            CompoundTag root = NbtIo.readCompressed(Files.newInputStream(file), NbtAccounter.unlimitedHeap());
            Tag data = root.get("data");
            return data == null ? null : type.codec().parse(NbtOps.INSTANCE, data).result().orElse(null);
        } catch (IOException e) {
            throw new RuntimeException("could not read saved data " + file, e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void saveAndJoin() {
        for (Map.Entry<String, SavedData> e : cache.entrySet()) {
            SavedData data = e.getValue();
            if (!data.isDirty()) continue;
            SavedDataType type = types.get(e.getKey());
            Tag tag = (Tag) type.codec().encodeStart(NbtOps.INSTANCE, data).result().orElseThrow();
            // Only the data tag goes into the file here, unlike Minecraft, which also stores a
            // DataVersion next to it.
            CompoundTag root = new CompoundTag();
            root.put("data", tag);
            try {
                // Each file is written on the calling thread here, unlike Minecraft's saveAndJoin,
                // which writes in the background and then waits.
                Files.createDirectories(dataFolder);
                try (var out = Files.newOutputStream(dataFolder.resolve(e.getKey() + ".dat"))) {
                    NbtIo.writeCompressed(root, out);
                }
            } catch (IOException ex) {
                throw new RuntimeException("could not write saved data " + e.getKey(), ex);
            }
            data.setDirty(false);
        }
    }
}
