// Stand-in for Minecraft (not the real game): NBT read quota (unlimited here).
package net.minecraft.nbt;

public final class NbtAccounter {
    public static NbtAccounter unlimitedHeap() { return new NbtAccounter(); }
}
