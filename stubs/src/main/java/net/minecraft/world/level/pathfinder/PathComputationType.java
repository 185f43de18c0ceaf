// Stand-in for Minecraft (not the real game): the kind of path a mob computes.
package net.minecraft.world.level.pathfinder;

public enum PathComputationType { LAND, WATER, AIR }
