// Stand-in for Minecraft (not the real game): an NBT float.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record FloatTag(float value) implements NumericTag {
    public static FloatTag valueOf(float v) { return new FloatTag(v); }
    public byte getId() { return 5; }
    public Number box() { return value; }
    public void write(DataOutput out) throws IOException { out.writeFloat(value); }
    public String toString() { return value + "f"; }
}
