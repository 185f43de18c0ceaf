// Stand-in for Minecraft (not the real game): registry lookups and serialization contexts.
package net.minecraft.core;

import com.mojang.serialization.DynamicOps;

import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> extends HolderGetter<T> {
    interface RegistryLookup<T> extends HolderLookup<T> {}

    interface Provider {
        /**
         * Any key gets an empty lookup here; Minecraft throws for an unknown registry.
         */
        default <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) { return new RegistryLookup<>() {}; }
        default <V> RegistryOps<V> createSerializationContext(DynamicOps<V> ops) { return new RegistryOps<>(ops, this); }
    }
}
