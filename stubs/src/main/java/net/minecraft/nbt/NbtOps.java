// Stand-in for Minecraft (not the real game): DynamicOps over NBT tags.
package net.minecraft.nbt;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.Map;
import java.util.stream.Stream;

public final class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();

    private NbtOps() {}

    public Tag empty() { return EndTag.INSTANCE; }

    /**
     * This picks the tag from the boxed type, so an Integer gives an IntTag and a Float gives a
     * FloatTag. The game's NbtOps turns any Number into a DoubleTag in this method.
     */
    public Tag createNumeric(Number n) {
        if (n instanceof Byte b) return ByteTag.valueOf(b);
        if (n instanceof Short s) return ShortTag.valueOf(s);
        if (n instanceof Integer i) return IntTag.valueOf(i);
        if (n instanceof Long l) return LongTag.valueOf(l);
        if (n instanceof Float f) return FloatTag.valueOf(f);
        return DoubleTag.valueOf(n.doubleValue());
    }

    public Tag createString(String s) { return StringTag.valueOf(s); }

    public Tag createList(Stream<Tag> values) {
        ListTag l = new ListTag();
        values.forEach(l::add);
        return l;
    }

    public Tag createMap(Map<Tag, Tag> map) {
        CompoundTag c = new CompoundTag();
        map.forEach((k, v) -> c.put(((StringTag) k).value(), v));
        return c;
    }

    public DataResult<Number> getNumberValue(Tag t) {
        return t instanceof NumericTag n ? DataResult.success(n.box()) : DataResult.error(() -> "Not a number: " + t);
    }

    public DataResult<String> getStringValue(Tag t) {
        return t instanceof StringTag s ? DataResult.success(s.value()) : DataResult.error(() -> "Not a string: " + t);
    }

    public DataResult<Stream<Tag>> getStream(Tag t) {
        return t instanceof ListTag l ? DataResult.success(l.stream()) : DataResult.error(() -> "Not a list: " + t);
    }

    public DataResult<Stream<Pair<Tag, Tag>>> getMapValues(Tag t) {
        return t instanceof CompoundTag c
                ? DataResult.success(c.keySet().stream().map(k -> Pair.of((Tag) StringTag.valueOf(k), c.get(k))))
                : DataResult.error(() -> "Not a compound: " + t);
    }
}
