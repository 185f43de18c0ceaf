// Stand-in for Minecraft (not the real game): a registry of values (Forge's registries hold the entries here).
package net.minecraft.core;

public interface Registry<T> {}
