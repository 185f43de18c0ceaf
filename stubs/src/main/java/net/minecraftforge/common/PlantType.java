// Stand-in for Forge (not the real game): the kind of soil a plant needs.
package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlantType {
    private static final Map<String, PlantType> TYPES = new ConcurrentHashMap<>();
    public static final PlantType PLAINS = get("plains");

    private final String name;

    private PlantType(String name) { this.name = name; }

    public static PlantType get(String name) { return TYPES.computeIfAbsent(name, PlantType::new); }

    public String getName() { return name; }
    public String toString() { return name; }
}
