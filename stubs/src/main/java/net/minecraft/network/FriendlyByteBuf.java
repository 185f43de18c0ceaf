// Stand-in for Minecraft (not the real game): a growable byte buffer with reader/writer indices.
package net.minecraft.network;

import java.io.*;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;

public class FriendlyByteBuf {
    private byte[] data = new byte[0];
    private int readerIndex, writerIndex;

    public int readableBytes() { return writerIndex - readerIndex; }

    private ByteBuffer forWrite(int n) {
        if (writerIndex + n > data.length) data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + n + 16));
        ByteBuffer b = ByteBuffer.wrap(data, writerIndex, n);
        writerIndex += n;
        return b;
    }

    private ByteBuffer forRead(int n) {
        if (readerIndex + n > writerIndex) throw new IndexOutOfBoundsException("Need " + n + " bytes, " + readableBytes() + " readable");
        ByteBuffer b = ByteBuffer.wrap(data, readerIndex, n);
        readerIndex += n;
        return b;
    }

    public FriendlyByteBuf writeByte(int v) { forWrite(1).put((byte) v); return this; }
    public byte readByte() { return forRead(1).get(); }
    public FriendlyByteBuf writeBoolean(boolean v) { return writeByte(v ? 1 : 0); }
    public boolean readBoolean() { return readByte() != 0; }
    public FriendlyByteBuf writeInt(int v) { forWrite(4).putInt(v); return this; }
    public int readInt() { return forRead(4).getInt(); }
    public FriendlyByteBuf writeBytes(byte[] b) { forWrite(b.length).put(b); return this; }
    public byte[] readBytes(int n) { byte[] b = new byte[n]; forRead(n).get(b); return b; }

    public FriendlyByteBuf writeUtf(String s) {
        if (s.length() > 32767) throw new IllegalArgumentException("String too long: " + s.length());
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        // The length prefix is a four-byte int here, not the game's variable-length int.
        return writeInt(b.length).writeBytes(b);
    }

    public String readUtf() { return new String(readBytes(readInt()), StandardCharsets.UTF_8); }

    /**
     * Three ints are written here, not the single packed long the game uses.
     */
    public FriendlyByteBuf writeBlockPos(BlockPos p) { return writeInt(p.getX()).writeInt(p.getY()).writeInt(p.getZ()); }
    public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }

    public FriendlyByteBuf writeNbt(CompoundTag tag) {
        if (tag == null) return writeByte(0);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try { NbtIo.write(tag, new DataOutputStream(bytes)); } catch (IOException e) { throw new UncheckedIOException(e); }
        return writeBytes(bytes.toByteArray());
    }

    /**
     * No size limit is applied here, unlike the game's read, which caps the tag's size.
     */
    public CompoundTag readNbt() {
        ByteArrayInputStream in = new ByteArrayInputStream(data, readerIndex, readableBytes());
        int before = in.available();
        try {
            CompoundTag tag = NbtIo.read(new DataInputStream(in));
            readerIndex += before - in.available();
            return tag;
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
