// Stand-in for Minecraft (not the real game): packed 0xAARRGGBB colour helpers.
package net.minecraft.util;

public final class ARGB {
    public static int alpha(int c) { return c >>> 24; }
}
