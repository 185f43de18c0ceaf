// Stand-in for Minecraft (not the real game): the particles option.
package net.minecraft.server.level;

public enum ParticleStatus { ALL, DECREASED, MINIMAL }
