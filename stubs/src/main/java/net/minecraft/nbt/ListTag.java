// Stand-in for Minecraft (not the real game): an NBT list.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    public Tag get(int i) { return list.get(i); }
    public int size() { return list.size(); }
    public Tag set(int i, Tag t) { return list.set(i, t); }
    public void add(int i, Tag t) { list.add(i, t); }
    public Tag remove(int i) { return list.remove(i); }

    public int getIntOr(int i, int def) { return i >= 0 && i < size() && get(i) instanceof NumericTag n ? n.box().intValue() : def; }

    public byte getId() { return 9; }

    public ListTag copy() {
        ListTag c = new ListTag();
        for (Tag t : list) c.add(t.copy());
        return c;
    }

    public void write(DataOutput out) throws IOException {
        out.writeByte(list.isEmpty() ? 0 : list.get(0).getId());
        out.writeInt(list.size());
        for (Tag t : list) t.write(out);
    }
}
