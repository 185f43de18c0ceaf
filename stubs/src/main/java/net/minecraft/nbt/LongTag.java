// Stand-in for Minecraft (not the real game): an NBT long.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record LongTag(long value) implements NumericTag {
    public static LongTag valueOf(long v) { return new LongTag(v); }
    public byte getId() { return 4; }
    public Number box() { return value; }
    public void write(DataOutput out) throws IOException { out.writeLong(value); }
    public String toString() { return value + "L"; }
}
