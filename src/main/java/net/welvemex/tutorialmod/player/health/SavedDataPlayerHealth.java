/*
 * Persists each player's thirst in the level's saved data, keyed by UUID. CODEC converts between
 * this object and a CompoundTag through toTag and fromTag. TYPE ties that codec and a no-argument
 * factory to the storage name that get uses. setThirst marks the data dirty so the storage
 * includes it in the next save.
 */
package net.welvemex.tutorialmod.player.health;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class SavedDataPlayerHealth extends SavedData {

    public static final Codec<SavedDataPlayerHealth> CODEC = CompoundTag.CODEC.xmap(
            SavedDataPlayerHealth::fromTag,
            SavedDataPlayerHealth::toTag
    );

    /**
     * Only players whose thirst was set appear here; any other player reads as 5 through
     * getThirst.
     */
    private final Map<UUID, Integer> thirstMap = new HashMap<>();

    // ----------------------
    // NBT Serialization
    // ----------------------
    private CompoundTag toTag() {
        CompoundTag tag = new CompoundTag();
        ListTag list = new ListTag();

        // Each entry becomes a compound holding the UUID as text and the thirst int, such as
        // thirst 3, collected in the thirst_data list.
        for (Map.Entry<UUID, Integer> entry : thirstMap.entrySet()) {
            CompoundTag c = new CompoundTag();
            c.putString("uuid", entry.getKey().toString());
            c.putInt("thirst", entry.getValue());
            list.add(c);
        }

        tag.put("thirst_data", list);
        return tag;
    }

    private static SavedDataPlayerHealth fromTag(CompoundTag tag) {
        SavedDataPlayerHealth data = new SavedDataPlayerHealth();
        ListTag list = tag.getListOrEmpty("thirst_data");

        for (Tag t : list) {
            if (t instanceof CompoundTag c) {
                // Entries without a uuid string are skipped; a non-empty string that is not a
                // valid UUID makes UUID.fromString throw.
                String uuidStr = c.getStringOr("uuid", "");
                if (uuidStr.isEmpty()) continue;
                UUID uuid = UUID.fromString(uuidStr);
                // A missing thirst value loads as 5, the same default that getThirst uses.
                int thirst = c.getIntOr("thirst", 5);
                data.thirstMap.put(uuid, thirst);
            }
        }

        return data;
    }

    // ----------------------
    // SavedDataType
    // ----------------------
    public static final SavedDataType<SavedDataPlayerHealth> TYPE = new SavedDataType<>(
            "tutorialmod_thirst_data",
            SavedDataPlayerHealth::new,
            SavedDataPlayerHealth.CODEC,
            null // no data fixers describe this data
    );

    public static SavedDataPlayerHealth get(ServerLevel level) {
        // Returns the level's existing instance, or creates an empty one through the TYPE factory
        // on first use.
        return level.getDataStorage().computeIfAbsent(TYPE);
    }

    // ----------------------
    // Thirst API
    // ----------------------
    public int getThirst(UUID playerId) {
        return thirstMap.getOrDefault(playerId, 5);
    }

    public void setThirst(UUID playerId, int value) {
        // The value is stored as given, with no clamping to the 0–5 range.
        thirstMap.put(playerId, value);
        setDirty();
    }
}
