// Stand-in for Minecraft (not the real game): the id of one synced entity data field.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {}
