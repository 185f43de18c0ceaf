// Stand-in for Minecraft (not the real game): world settings.
package net.minecraft.world.level.storage;

public interface WorldData {
    boolean isAllowCommands();
}
