// Stand-in for Minecraft (not the real game): looks up registry entries.
package net.minecraft.core;

public interface HolderGetter<T> {}
