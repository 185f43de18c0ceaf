// Stand-in for Minecraft (not the real game): the front/up frame a neighbour update travels in (the stand-in's updates carry none).
package net.minecraft.world.level.redstone;

public final class Orientation {
    private Orientation() {}
}
