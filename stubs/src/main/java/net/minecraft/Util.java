// Stand-in for Minecraft (not the real game): small general helpers.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class Util {
    public static <T, R> Function<T, R> memoize(Function<T, R> f) {
        Map<T, R> cache = new ConcurrentHashMap<>();
        return t -> cache.computeIfAbsent(t, f);
    }

    public static <T, U, R> BiFunction<T, U, R> memoize(BiFunction<T, U, R> f) {
        Map<List<Object>, R> cache = new ConcurrentHashMap<>();
        // List.of rejects null, so a null argument throws here; Minecraft keys by Pair, which
        // allows null.
        return (t, u) -> cache.computeIfAbsent(List.of(t, u), k -> f.apply(t, u));
    }
}
