// Stand-in for Minecraft (not the real game): the profiler's section recorder (records nothing here).
package net.minecraft.util.profiling;

public interface ProfilerFiller {
    ProfilerFiller EMPTY = new ProfilerFiller() {};
}
