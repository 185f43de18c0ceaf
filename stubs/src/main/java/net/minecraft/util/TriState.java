// Stand-in for Minecraft (not the real game): true, false or default.
package net.minecraft.util;

public enum TriState { TRUE, FALSE, DEFAULT }
