// Stand-in for Minecraft (not the real game): runs a mob's goals by priority each tick.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

    public void addGoal(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }

    public Set<WrappedGoal> getAvailableGoals() { return availableGoals; }

    /** Stops goals that can't go on, starts those that can, and ticks the running ones (lower priority number first). */
    public void tick() {
        List<WrappedGoal> goals = new ArrayList<>(availableGoals);
        goals.sort(Comparator.comparingInt(WrappedGoal::getPriority));
        for (WrappedGoal w : goals) if (w.isRunning() && !w.canContinueToUse()) w.stop();
        for (WrappedGoal w : goals) if (!w.isRunning() && w.canUse()) w.start();
        for (WrappedGoal w : goals) if (w.isRunning()) w.tick();
    }
}
