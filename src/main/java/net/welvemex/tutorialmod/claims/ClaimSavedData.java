/*
 * Stores land claims as level saved data. Each claim maps a dimension and chunk to an owner UUID
 * plus a set of trusted UUIDs. CODEC converts between the in-memory map and a CompoundTag through
 * toTag and fromTag. TYPE lets get() load or create the instance from the level's data storage.
 * Lookups turn a block position into its chunk, so one claim covers the whole chunk column in that
 * dimension. addClaim replaces the chunk's entry and calls setDirty so the change gets saved.
 */
package net.welvemex.tutorialmod.claims;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class ClaimSavedData extends SavedData {

    public static final Codec<ClaimSavedData> CODEC =
            CompoundTag.CODEC.xmap(
                    ClaimSavedData::fromTag,
                    ClaimSavedData::toTag
            );

    private final Map<ClaimKey, Claim> claims = new HashMap<>();

    /**
     * Writes one compound per claim into the "claims" list. The dimension is stored as its
     * resource location string, chunk x and z as ints, and the owner and trusted ids as UUID
     * strings.
     */
    private CompoundTag toTag() {
        CompoundTag tag = new CompoundTag();
        ListTag list = new ListTag();
        for (Map.Entry<ClaimKey, Claim> entry : claims.entrySet()) {
            CompoundTag c = new CompoundTag();
            ClaimKey key = entry.getKey();
            Claim claim = entry.getValue();
            c.putString("dim", key.dimension().location().toString());
            c.putInt("x", key.pos().x);
            c.putInt("z", key.pos().z);
            c.putString("owner", claim.owner.toString());

            ListTag trusted = new ListTag();
            for (UUID id : claim.trusted) {
                trusted.add(StringTag.valueOf(id.toString()));
            }
            c.put("trusted", trusted); // write ListTag directly

            list.add(c);
        }
        tag.put("claims", list); // write ListTag directly
        return tag;
    }

    private static ClaimSavedData fromTag(CompoundTag tag) {
        ClaimSavedData data = new ClaimSavedData();

        ListTag list = tag.getListOrEmpty("claims");
        for (Tag t : list) {
            if (t instanceof CompoundTag c) {
                // If the dimension string does not parse as a resource location, the entry is
                // skipped entirely.
                ResourceLocation rl = ResourceLocation.tryParse(c.getStringOr("dim", ""));
                if (rl == null) continue;
                ResourceKey<Level> dim = ResourceKey.create(Registries.DIMENSION, rl);

                // Missing coordinates default to chunk (0, 0).
                ChunkPos pos = new ChunkPos(c.getIntOr("x", 0), c.getIntOr("z", 0));

                Claim claim = new Claim();
                String ownerStr = c.getStringOr("owner", "");
                // A missing owner is stored as new UUID(0,0) instead of null. A malformed owner
                // string makes UUID.fromString throw, which stops the load.
                claim.owner = ownerStr.isEmpty() ? new UUID(0,0) : UUID.fromString(ownerStr);

                ListTag trusted = c.getListOrEmpty("trusted");
                // Entries in the trusted list that are not strings are ignored. A malformed UUID
                // string throws.
                for (Tag idTag : trusted) {
                    if (idTag instanceof StringTag st) {
                        claim.trusted.add(UUID.fromString(st.value()));
                    }
                }

                data.claims.put(new ClaimKey(dim, pos), claim);
            }
        }
        return data;
    }


    /**
     * The id names the stored data. When nothing is stored yet, the no-arg constructor supplies an
     * empty claim map.
     */
    public static final SavedDataType<ClaimSavedData> TYPE =
            new SavedDataType<>(
                    "tutorialmod_claims",
                    ClaimSavedData::new,
                    ClaimSavedData.CODEC,
                    null // no data fixers describe this data
            );

    /**
     * Returns this storage's instance. It is decoded through CODEC on first access, or created
     * empty if nothing is stored.
     */
    public static ClaimSavedData get(ServerLevel level) {
        return level.getDataStorage().computeIfAbsent(TYPE);
    }

    /* ================= API ================= */

    public Claim getClaim(ServerLevel level, BlockPos pos) {
        // Returns null if the chunk is unclaimed. new ChunkPos(pos) shifts block coordinates right
        // by 4, so block (35, y, -1) maps to chunk (2, -1).
        return claims.get(new ClaimKey(level.dimension(), new ChunkPos(pos)));
    }

    /**
     * Overwrites any existing claim on the chunk, which drops that claim's trusted list. setDirty
     * makes the storage write the map on its next save.
     */
    public void addClaim(ServerLevel level, ChunkPos pos, UUID owner) {
        claims.put(new ClaimKey(level.dimension(), pos), new Claim(owner));
        setDirty();
    }
}
