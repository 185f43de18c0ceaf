// Stand-in for Minecraft (not the real game): an NBT string.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record StringTag(String value) implements Tag {
    public static StringTag valueOf(String v) { return new StringTag(v); }
    public String asString() { return value; }
    public byte getId() { return 8; }
    public Tag copy() { return this; }
    public void write(DataOutput out) throws IOException { out.writeUTF(value); }
    /**
     * This always uses double quotes. For a"b the game prints 'a"b' instead.
     */
    public String toString() { return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}
