// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Goals in priority order; goal flags are not weighed.
 */
public class GoalSelector {

    private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(Map.entry(priority, goal));
        goals.sort(Map.Entry.comparingByKey());
    }

    /**
     * Stops each running goal that may not go on, starts each idle one that may, then ticks
     * the running ones.
     */
    public void tick() {
        for (Map.Entry<Integer, Goal> entry : goals) {
            Goal goal = entry.getValue();
            if (running.contains(goal) && !goal.m_8045_()) {
                goal.stop();
                running.remove(goal);
            } else if (!running.contains(goal) && goal.m_8036_()) {
                goal.m_8056_();
                running.add(goal);
            }
        }
        for (Map.Entry<Integer, Goal> entry : goals) {
            if (running.contains(entry.getValue())) {
                entry.getValue().m_8037_();
            }
        }
    }
}
