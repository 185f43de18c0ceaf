// Stand-in for Minecraft (not the real game): reads and writes NBT in the binary NBT format (optionally gzipped).
package net.minecraft.nbt;

import java.io.*;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class NbtIo {
    public static void write(CompoundTag tag, DataOutput out) throws IOException {
        out.writeByte(10);
        out.writeUTF("");
        tag.write(out);
    }

    public static CompoundTag read(DataInput in) throws IOException {
        byte id = in.readByte();
        // A leading end tag gives null here; the game throws, as the root is not a compound.
        if (id == 0) return null;
        if (id != 10) throw new IOException("Root tag must be a compound, got " + id);
        in.readUTF();
        return (CompoundTag) readPayload(id, in, 0);
    }

    /**
     * The accounter is ignored, so no size limit applies here.
     */
    public static CompoundTag readCompressed(InputStream in, NbtAccounter accounter) throws IOException {
        return read(new DataInputStream(new BufferedInputStream(new GZIPInputStream(in))));
    }

    public static void writeCompressed(CompoundTag tag, OutputStream out) throws IOException {
        DataOutputStream d = new DataOutputStream(new GZIPOutputStream(out));
        write(tag, d);
        d.close();
    }

    static Tag readPayload(byte id, DataInput in, int depth) throws IOException {
        if (depth > 512) throw new IOException("NBT too deep");
        switch (id) {
            case 0: return EndTag.INSTANCE;
            case 1: return ByteTag.valueOf(in.readByte());
            case 2: return ShortTag.valueOf(in.readShort());
            case 3: return IntTag.valueOf(in.readInt());
            case 4: return LongTag.valueOf(in.readLong());
            case 5: return FloatTag.valueOf(in.readFloat());
            case 6: return DoubleTag.valueOf(in.readDouble());
            case 8: return StringTag.valueOf(in.readUTF());
            case 9: {
                byte el = in.readByte();
                int n = in.readInt();
                ListTag l = new ListTag();
                for (int i = 0; i < n; i++) l.add(readPayload(el, in, depth + 1));
                return l;
            }
            case 10: {
                CompoundTag c = new CompoundTag();
                for (byte t; (t = in.readByte()) != 0; ) {
                    String key = in.readUTF();
                    c.put(key, readPayload(t, in, depth + 1));
                }
                return c;
            }
            // Array tags come back as list tags here, not as the game's array tag types.
            case 7: case 11: case 12: {
                int n = in.readInt();
                ListTag l = new ListTag();
                for (int i = 0; i < n; i++) l.add(id == 7 ? ByteTag.valueOf(in.readByte()) : id == 11 ? IntTag.valueOf(in.readInt()) : LongTag.valueOf(in.readLong()));
                return l;
            }
            default: throw new IOException("Unknown NBT tag id " + id);
        }
    }
}
