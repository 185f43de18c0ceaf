// Stand-in for Minecraft (not the real game): 16-block chunk section coordinates.
package net.minecraft.core;

public final class SectionPos {
    public static int blockToSectionCoord(int c) { return c >> 4; }
}
