// Stand-in for Minecraft (not the real game): an NBT short.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record ShortTag(short value) implements NumericTag {
    public static ShortTag valueOf(short v) { return new ShortTag(v); }
    public byte getId() { return 2; }
    public Number box() { return value; }
    public void write(DataOutput out) throws IOException { out.writeShort(value); }
    public String toString() { return value + "s"; }
}
