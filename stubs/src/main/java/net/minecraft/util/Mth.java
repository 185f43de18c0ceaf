// Stand-in for Minecraft (not the real game): math helpers.
package net.minecraft.util;

public final class Mth {
    public static int clamp(int v, int min, int max) { return Math.min(Math.max(v, min), max); }
}
