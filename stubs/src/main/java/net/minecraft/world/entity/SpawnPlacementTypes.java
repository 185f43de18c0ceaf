// Stand-in for Minecraft (not the real game): the vanilla spawn placement types.
package net.minecraft.world.entity;

public interface SpawnPlacementTypes {
    SpawnPlacementType NO_RESTRICTIONS = new SpawnPlacementType() {};
    SpawnPlacementType IN_WATER = new SpawnPlacementType() {};
    SpawnPlacementType IN_LAVA = new SpawnPlacementType() {};
    SpawnPlacementType ON_GROUND = new SpawnPlacementType() {};
}
