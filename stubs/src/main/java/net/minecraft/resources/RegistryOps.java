// Stand-in for Minecraft (not the real game): DynamicOps that also carry the world's registries.
package net.minecraft.resources;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;

public class RegistryOps<T> implements DynamicOps<T> {
    private final DynamicOps<T> ops;
    /**
     * Stored but never read, so no registry lookups are offered, unlike the game's RegistryOps.
     */
    private final HolderLookup.Provider registries;

    public RegistryOps(DynamicOps<T> ops, HolderLookup.Provider registries) { this.ops = ops; this.registries = registries; }

    public T empty() { return ops.empty(); }
    public T createNumeric(Number n) { return ops.createNumeric(n); }
    public T createString(String s) { return ops.createString(s); }
    public T createList(Stream<T> values) { return ops.createList(values); }
    public T createMap(Map<T, T> map) { return ops.createMap(map); }
    public DataResult<Number> getNumberValue(T input) { return ops.getNumberValue(input); }
    public DataResult<String> getStringValue(T input) { return ops.getStringValue(input); }
    public DataResult<Stream<T>> getStream(T input) { return ops.getStream(input); }
    public DataResult<Stream<Pair<T, T>>> getMapValues(T input) { return ops.getMapValues(input); }
    public <U> U convertTo(DynamicOps<U> out, T input) { return ops.convertTo(out instanceof RegistryOps<U> r ? r.ops : out, input); }
}
