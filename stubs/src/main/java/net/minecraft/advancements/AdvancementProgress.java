// Stand-in for Minecraft (not the real game): which criteria of an advancement a player has.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdvancementProgress {
    private final Map<String, Boolean> criteria = new LinkedHashMap<>();

    public AdvancementProgress(Iterable<String> names) {
        for (String n : names) criteria.put(n, false);
    }

    /**
     * Here every criterion must be done; Minecraft groups criteria into requirements, and one done
     * criterion per group is enough.
     */
    public boolean isDone() {
        return !criteria.isEmpty() && !criteria.containsValue(false);
    }

    public boolean grantProgress(String criterion) {
        if (!Boolean.FALSE.equals(criteria.get(criterion))) return false;
        criteria.put(criterion, true);
        return true;
    }

    public Iterable<String> getRemainingCriteria() {
        List<String> out = new ArrayList<>();
        criteria.forEach((k, v) -> { if (!v) out.add(k); });
        return out;
    }

    public Iterable<String> getCompletedCriteria() {
        List<String> out = new ArrayList<>();
        criteria.forEach((k, v) -> { if (v) out.add(k); });
        return out;
    }
}
