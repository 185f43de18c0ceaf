// Stand-in for Minecraft (not the real game): cloud rendering setting.
package net.minecraft.client;

public enum CloudStatus { OFF, FAST, FANCY }
