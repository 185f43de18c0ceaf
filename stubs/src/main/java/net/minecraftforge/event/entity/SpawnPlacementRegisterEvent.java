// Stand-in for Forge (not the real game): mods set where their entity types may spawn.
package net.minecraftforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    public enum Operation { OR, AND, REPLACE }

    public record Entry(SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<?> predicate, Operation operation) {}

    private final Map<EntityType<?>, Entry> entries = new HashMap<>();

    public Map<EntityType<?>, Entry> getEntries() { return entries; }

    public <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap,
                                            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        // A repeat call for a type overwrites its entry whatever the operation, unlike Forge,
        // which combines predicates for OR and AND.
        entries.put(type, new Entry(placement, heightmap, predicate, operation));
    }
}
