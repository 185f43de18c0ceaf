// Stand-in for Minecraft (not the real game): receives packets.
package net.minecraft.network;

public interface PacketListener {}
