// Stand-in for Minecraft (not the real game): an NBT byte.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record ByteTag(byte value) implements NumericTag {
    public static ByteTag valueOf(byte v) { return new ByteTag(v); }
    public byte getId() { return 1; }
    public Number box() { return value; }
    public void write(DataOutput out) throws IOException { out.writeByte(value); }
    public String toString() { return value + "b"; }
}
