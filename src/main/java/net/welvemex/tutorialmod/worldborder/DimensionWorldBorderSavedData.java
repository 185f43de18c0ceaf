/*
 * Keeps one saved world border setting per dimension, keyed by dimension id, and stores it in the
 * level's saved data. Callers fetch the instance with get, snapshot a level's live border with
 * setBorder, and read a dimension's settings back with getBorder. The codec turns the map into an
 * NBT compound under borders and back.
 */
package net.welvemex.tutorialmod.worldborder;

import com.mojang.serialization.Codec;
import com.mojang.serialization.Dynamic;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class DimensionWorldBorderSavedData extends SavedData {
    /**
     * The codec goes through CompoundTag, so saving calls toTag and loading calls fromTag.
     */
    public static final Codec<DimensionWorldBorderSavedData> CODEC = CompoundTag.CODEC.xmap(DimensionWorldBorderSavedData::fromTag, DimensionWorldBorderSavedData::toTag);

    /**
     * A missing key means no border was ever saved for that dimension, and getBorder then returns
     * null.
     */
    private final Map<ResourceKey<Level>, WorldBorder.Settings> borders = new HashMap<>();

    /* ---------------- Serialization ---------------- */

    private CompoundTag toTag() {
        CompoundTag tag = new CompoundTag();
        CompoundTag bordersTag = new CompoundTag();

        for (Map.Entry<ResourceKey<Level>, WorldBorder.Settings> entry : borders.entrySet()) {
            CompoundTag borderTag = new CompoundTag();
            entry.getValue().write(borderTag);

            // Each dimension's settings sit under its id string, e.g. minecraft:the_end.
            bordersTag.put(
                    entry.getKey().location().toString(),
                    borderTag);
        }

        tag.put("borders", bordersTag);
        return tag;
    }

    private static DimensionWorldBorderSavedData fromTag(CompoundTag tag) {
        DimensionWorldBorderSavedData data = new DimensionWorldBorderSavedData();
        // An absent borders entry reads as empty, which gives data with no borders.
        CompoundTag bordersTag = tag.getCompoundOrEmpty("borders");

        for (String key : bordersTag.keySet()) {
            ResourceLocation rl = ResourceLocation.tryParse(key);
            // Keys that don't parse as a resource location are dropped rather than failing the
            // load.
            if (rl == null)
                continue;

            ResourceKey<Level> dim = ResourceKey.create(Registries.DIMENSION, rl);
            CompoundTag borderTag = bordersTag.getCompoundOrEmpty(key);

            // Missing fields fall back to the default world border settings
            WorldBorder.Settings settings = WorldBorder.Settings.read(
                    new Dynamic<>(NbtOps.INSTANCE, borderTag),
                    WorldBorder.DEFAULT_SETTINGS);
            data.borders.put(dim, settings);
        }

        return data;
    }

    /* ---------------- SavedDataType ---------------- */

    public static final SavedDataType<DimensionWorldBorderSavedData> TYPE = new SavedDataType<>(
            "tutorialmod_dimension_borders",
            DimensionWorldBorderSavedData::new,
            CODEC,
            null); // no data fixers describe this data

    /**
     * Loads this type from the level's storage, or makes an empty instance if none is stored yet.
     */
    public static DimensionWorldBorderSavedData get(ServerLevel level) {
        return level.getDataStorage()
                .computeIfAbsent(TYPE);
    }

    /* ---------------- Public API ---------------- */

    public void setBorder(ServerLevel level) {
        borders.put(
                level.dimension(),
                level.getWorldBorder().createSettings());
        // Marking dirty is what makes the new snapshot get written out on the next save.
        setDirty();
    }

    public WorldBorder.Settings getBorder(ResourceKey<Level> dim) {
        return borders.get(dim);
    }
}
