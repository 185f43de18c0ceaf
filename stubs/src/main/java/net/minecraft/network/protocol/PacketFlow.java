// Stand-in for Minecraft (not the real game): which way packets travel.
package net.minecraft.network.protocol;

public enum PacketFlow { SERVERBOUND, CLIENTBOUND }
