// Stand-in for Minecraft (not the real game): all registries of a world (entries live in Forge's registries).
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
    RegistryAccess EMPTY = new RegistryAccess() {};
}
