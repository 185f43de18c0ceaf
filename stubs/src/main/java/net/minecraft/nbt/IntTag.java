// Stand-in for Minecraft (not the real game): an NBT int.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record IntTag(int value) implements NumericTag {
    public static IntTag valueOf(int v) { return new IntTag(v); }
    public byte getId() { return 3; }
    public Number box() { return value; }
    public void write(DataOutput out) throws IOException { out.writeInt(value); }
    public String toString() { return value + ""; }
}
