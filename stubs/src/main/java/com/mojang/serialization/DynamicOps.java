// Stand-in for Mojang DataFixerUpper (not the real library): how one data format builds and reads values.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

public interface DynamicOps<T> {
    T empty();
    T createNumeric(Number n);
    T createString(String s);
    T createList(Stream<T> values);
    T createMap(Map<T, T> map);
    DataResult<Number> getNumberValue(T input);
    DataResult<String> getStringValue(T input);
    DataResult<Stream<T>> getStream(T input);
    DataResult<Stream<Pair<T, T>>> getMapValues(T input);
    /**
     * This stub gives a shared default that tries map, list, string, then number, else empty; in
     * DataFixerUpper each ops type implements convertTo itself.
     */
    @SuppressWarnings("unchecked")
    default <U> U convertTo(DynamicOps<U> out, T input) {
        if (out == this) return (U) input;
        var map = getMapValues(input).result();
        if (map.isPresent()) {
            Map<U, U> m = new LinkedHashMap<>();
            map.get().forEach(p -> m.put(convertTo(out, p.getFirst()), convertTo(out, p.getSecond())));
            return out.createMap(m);
        }
        var list = getStream(input).result();
        if (list.isPresent()) return out.createList(list.get().map(v -> convertTo(out, v)));
        var str = getStringValue(input).result();
        if (str.isPresent()) return out.createString(str.get());
        var num = getNumberValue(input).result();
        return num.isPresent() ? out.createNumeric(num.get()) : out.empty();
    }
}
