// Stand-in for Mojang DataFixerUpper (not the real library): a codec for the fields of a map-shaped value.
package com.mojang.serialization;

import java.util.function.Supplier;

public final class MapCodec<A> {
    private final Codec<A> codec;

    private MapCodec(Codec<A> codec) { this.codec = codec; }

    public static <A> MapCodec<A> unit(Supplier<A> value) { return new MapCodec<>(Codec.unit(value)); }

    public Codec<A> codec() { return codec; }
}
