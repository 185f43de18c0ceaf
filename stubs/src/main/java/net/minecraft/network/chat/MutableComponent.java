// Stand-in for Minecraft (not the real game): a chat text with appended parts (no language files: a translation shows its key and args).
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MutableComponent implements Component {
    private final String text, key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, String key, Object[] args) { this.text = text; this.key = key; this.args = args; }

    public MutableComponent append(Component c) { siblings.add(c); return this; }

    public String getString() {
        StringBuilder sb = new StringBuilder();
        if (text != null) sb.append(text);
        else {
            sb.append(key);
            for (Object a : args) sb.append(' ').append(a instanceof Component c ? c.getString() : String.valueOf(a));
        }
        for (Component c : siblings) sb.append(c.getString());
        return sb.toString();
    }

    public MutableComponent copy() {
        MutableComponent m = new MutableComponent(text, key, args);
        // Each sibling is copied as well. The game's copy puts the same sibling components into a
        // new list.
        siblings.forEach(s -> m.append(s.copy()));
        return m;
    }

    public boolean equals(Object o) {
        return o instanceof MutableComponent m && Objects.equals(text, m.text) && Objects.equals(key, m.key)
                && Arrays.equals(args, m.args) && siblings.equals(m.siblings);
    }

    public int hashCode() { return Objects.hash(text, key, siblings); }
    public String toString() { return getString(); }
}
