/*
 * Stores per-player coin counts for a server level as saved data. get fetches the single instance
 * from the level's data storage, which creates an empty one or decodes it through CODEC. addCoins
 * and setCoins change the map and mark the data dirty so the next save writes it. getCoins only
 * reads.
 */
package net.welvemex.tutorialmod.coins;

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

public class CoinSavedData extends SavedData {

    /**
     * Decoding calls fromTag and encoding calls toTag, so the stored form is exactly what those
     * two methods read and write.
     */
    public static final Codec<CoinSavedData> CODEC =
            CompoundTag.CODEC.xmap(CoinSavedData::fromTag, CoinSavedData::toTag);


    private final Map<UUID, CoinCounter> coinMap = new HashMap<>();

    private CompoundTag toTag() {
        CompoundTag tag = new CompoundTag();
        ListTag list = new ListTag();
        // Each player becomes one compound holding uuid as a string and coins as an int, and all
        // of them are collected into the coin_data list.
        for (Map.Entry<UUID, CoinCounter> entry : coinMap.entrySet()) {
            CompoundTag c = new CompoundTag();
            c.putString("uuid", entry.getKey().toString());
            c.putInt("coins", entry.getValue().get());
            list.add(c);
        }
        tag.put("coin_data", list);
        return tag;
    }

    private static CoinSavedData fromTag(CompoundTag tag) {
        CoinSavedData data = new CoinSavedData();
        // A missing coin_data entry yields an empty list, so an empty tag decodes to empty data.
        ListTag list = tag.getListOrEmpty("coin_data");
        for (Tag t : list) {
            if (!(t instanceof CompoundTag c)) continue;

            String uuidStr = c.getStringOr("uuid", "");
            if (uuidStr.isEmpty()) continue;

            // A malformed uuid string makes UUID.fromString throw IllegalArgumentException, which
            // aborts the whole decode. A missing coins value reads as 0.
            UUID uuid = UUID.fromString(uuidStr);
            int coins = c.getIntOr("coins", 0);

            data.coinMap.put(uuid, new CoinCounter(coins));
        }

        return data;
    }


    public static final SavedDataType<CoinSavedData> TYPE =
            new SavedDataType<>(
                    "tutorialmod_coin_data",
                    CoinSavedData::new,
                    CODEC,
                    null // no data fixers describe this data
            );

    public static CoinSavedData get(ServerLevel level) {
        return level.getDataStorage().computeIfAbsent(TYPE);
    }

    // --- HILFSMETHODEN ---
    public int getCoins(UUID playerId) {
        // An unknown player reads as 0 and is not added to the map.
        return coinMap.getOrDefault(playerId, new CoinCounter()).get();
    }

    public void addCoins(UUID playerId, int amount) {
        // A player with no entry gets a zero counter first. For example, addCoins(id, 5) on a new
        // player stores 5.
        coinMap.computeIfAbsent(playerId, id -> new CoinCounter()).add(amount);
        this.setDirty();
    }

    public void setCoins(UUID playerId, int amount) {
        coinMap.computeIfAbsent(playerId, id -> new CoinCounter()).set(amount);
        this.setDirty();
    }
}
