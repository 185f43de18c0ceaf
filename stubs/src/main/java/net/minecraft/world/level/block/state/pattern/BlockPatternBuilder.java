// Stand-in for Minecraft (not the real game): builds a block pattern from aisles of rows of characters.
package net.minecraft.world.level.block.state.pattern;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class BlockPatternBuilder {
    private final List<String[]> aisles = new ArrayList<>();
    private final Map<Character, Predicate<BlockInWorld>> lookup = new HashMap<>();

    private BlockPatternBuilder() {
        lookup.put(' ', b -> true);
    }

    public static BlockPatternBuilder start() { return new BlockPatternBuilder(); }

    public BlockPatternBuilder aisle(String... rows) {
        if (rows.length == 0 || rows[0].isEmpty()) throw new IllegalArgumentException("Empty pattern for aisle");
        for (String row : rows)
            if (row.length() != rows[0].length()) throw new IllegalArgumentException("Not all rows in the given aisle are the correct width");
        if (!aisles.isEmpty() && (rows.length != aisles.get(0).length || rows[0].length() != aisles.get(0)[0].length()))
            throw new IllegalArgumentException("Aisles differ in size");
        aisles.add(rows.clone());
        return this;
    }

    public BlockPatternBuilder where(char symbol, Predicate<BlockInWorld> predicate) {
        lookup.put(symbol, predicate);
        return this;
    }

    @SuppressWarnings("unchecked")
    public BlockPattern build() {
        int depth = aisles.size(), height = aisles.get(0).length, width = aisles.get(0)[0].length();
        Predicate<BlockInWorld>[][][] pattern = new Predicate[depth][height][width];
        for (int f = 0; f < depth; f++)
            for (int t = 0; t < height; t++)
                for (int p = 0; p < width; p++) {
                    char c = aisles.get(f)[t].charAt(p);
                    Predicate<BlockInWorld> pred = lookup.get(c);
                    // Stops at the first unmapped character here; the game names every missing
                    // character in one message.
                    if (pred == null) throw new IllegalStateException("Predicates for character(s) " + c + " are missing");
                    pattern[f][t][p] = pred;
                }
        return new BlockPattern(pattern);
    }
}
