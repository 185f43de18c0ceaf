// Stand-in for Minecraft (not the real game): where a mob may spawn.
package net.minecraft.world.entity;

public interface SpawnPlacementType {}
