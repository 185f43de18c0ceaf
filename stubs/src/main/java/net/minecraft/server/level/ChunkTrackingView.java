// Stand-in for Minecraft (not the real game): the chunks a player can see (a square around it).
package net.minecraft.server.level;

public interface ChunkTrackingView {
    int VIEW_DISTANCE = 10;

    boolean contains(int chunkX, int chunkZ);
}
