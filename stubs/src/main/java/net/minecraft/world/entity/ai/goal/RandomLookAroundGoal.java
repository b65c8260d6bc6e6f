// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

/**
 * Never starts in the stand-in.
 */
public class RandomLookAroundGoal extends Goal {

    public RandomLookAroundGoal(Mob mob) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
