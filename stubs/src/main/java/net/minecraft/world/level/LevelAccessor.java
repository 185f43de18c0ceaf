// Stand-in for Minecraft (not the real game): a level as blocks and entities see it.
package net.minecraft.world.level;

public interface LevelAccessor extends LevelReader, LevelWriter, ScheduledTickAccess {
}
