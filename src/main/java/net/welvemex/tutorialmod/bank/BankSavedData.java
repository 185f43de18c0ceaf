/*
 * Holds every player's three bank counters in one SavedData object kept by the level's data
 * storage, and converts it to and from NBT. CODEC maps a CompoundTag holding one child tag per
 * player UUID string to this object and back, and TYPE binds that codec and the no-argument
 * constructor to the name "tutorialmod_bank" so get can load or create the instance. Callers fetch
 * a PlayerBank by UUID, change its public fields directly, then call markDirtySafe so the change
 * is saved.
 */
package net.welvemex.tutorialmod.bank;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

@SuppressWarnings("unused")
public class BankSavedData extends SavedData {

    public static final Codec<BankSavedData> CODEC = CompoundTag.CODEC.xmap(
            BankSavedData::fromTag,
            BankSavedData::toTag
    );

    /**
     * Entries are added lazily by getBank and never removed by this class.
     */
    private final Map<UUID, PlayerBank> banks = new HashMap<>();

    public static class PlayerBank {
        public int dirt = 0;
        public int stone = 0;
        public int gold = 0;
    }

    @SuppressWarnings("null")
    private CompoundTag toTag() {
        CompoundTag root = new CompoundTag();

        for (Map.Entry<UUID, PlayerBank> entry : banks.entrySet()) {
            CompoundTag p = new CompoundTag();
            p.putInt("dirt", entry.getValue().dirt);
            p.putInt("stone", entry.getValue().stone);
            p.putInt("gold", entry.getValue().gold);
            // Each player becomes a child tag under their UUID string holding three ints, e.g.
            // dirt 3, stone 0, gold 1.
            root.put(entry.getKey().toString(), p);
        }

        return root;
    }

    @SuppressWarnings("null")
    private static BankSavedData fromTag(CompoundTag tag) {
        BankSavedData data = new BankSavedData();

        for (String key : tag.keySet()) {
            // UUID.fromString throws IllegalArgumentException for a key that isn't UUID text,
            // which stops the whole load.
            UUID id = UUID.fromString(key);
            CompoundTag p = tag.getCompoundOrEmpty(key);

            PlayerBank bank = new PlayerBank();
            // Missing fields read as 0 and negatives are raised to 0, so a stored -5 loads as 0.
            bank.dirt = Math.max(0, p.getIntOr("dirt", 0));
            bank.stone = Math.max(0, p.getIntOr("stone", 0));
            bank.gold = Math.max(0, p.getIntOr("gold", 0));

            data.banks.put(id, bank);
        }

        return data;
    }

    /**
     * When no saved data exists, computeIfAbsent builds an empty store through BankSavedData::new.
     */
    @SuppressWarnings("null")
    public static final SavedDataType<BankSavedData> TYPE = new SavedDataType<>(
            "tutorialmod_bank",
            BankSavedData::new,
            CODEC,
            null // no data fixers describe this data
    );

    @SuppressWarnings("null")
    public static BankSavedData get(ServerLevel level) {
        // Storage belongs to the ServerLevel passed in, so callers must use the same level to see
        // the same balances.
        return level.getDataStorage()
                .computeIfAbsent(TYPE);
    }

    public PlayerBank getBank(UUID player) {
        // A first lookup creates and stores a zeroed bank; the returned object is the live entry,
        // so edits persist only after markDirtySafe.
        return banks.computeIfAbsent(player, u -> new PlayerBank());
    }

    /**
     * Marks the bank data as changed so it gets saved.
     */
    public void markDirtySafe() {
        setDirty();
    }
}
