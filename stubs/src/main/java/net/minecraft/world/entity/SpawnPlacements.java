// Stand-in for Minecraft (not the real game): spawn rules per entity type.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public final class SpawnPlacements {
    private SpawnPlacements() {}

    /** Filled by the loader. */
    public static final java.util.Map<EntityType<?>, SpawnPlacementRegisterEvent.Entry> ENTRIES = new java.util.HashMap<>();

    public static SpawnPlacementType getPlacementType(EntityType<?> type) {
        SpawnPlacementRegisterEvent.Entry e = ENTRIES.get(type);
        return e == null ? SpawnPlacementTypes.NO_RESTRICTIONS : e.placement();
    }

    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random);
    }
}
